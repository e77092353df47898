/*
 * Kotlin extension helpers for the base module. They cover Rx pipelines that run upstream on the
 * io scheduler, deliver on the main thread and are bound to a lifecycle, and unwrapping of
 * BaseResp and BaseData streams through BaseFunc and BaseFuncT. They also cover click listeners,
 * Glide and Fresco image loading, dp-to-pixel and fen-to-yuan conversion, and centered styled
 * toasts. Most extensions have a @JvmName top-level twin that takes the receiver as its first
 * argument, for Java callers. The image loaders depend on dip2px and BaseConstant.IMAGE_ADDRESS,
 * and toYuan depends on removeLastZero.
 */
package com.veldavio.base.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.veldavio.base.R
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.BaseResp
import com.veldavio.base.rx.BaseFunc
import com.veldavio.base.rx.BaseFuncT
import com.veldavio.base.rx.BaseSubscriber
import com.trello.rxlifecycle4.LifecycleProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.NumberFormat

/**
 * 任务
 */
fun <T> Observable<T>.execute(subscriber: BaseSubscriber<T>, lifecycleProvider: LifecycleProvider<*>) {
    // subscribeOn moves upstream work to io and observeOn moves emissions to the main thread, so
    // the subscriber's callbacks run on the main thread and the stream ends with the provider's
    // lifecycle; the cast is needed because bindToLifecycle on a star-projected provider cannot
    // infer T.
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleProvider.bindToLifecycle<T>() as ObservableTransformer<T, T>).subscribe(subscriber)
}

/**
 * The extension above compiles to a static method with this same parameter list, so without the
 * distinct JVM name the two would clash.
 */
@JvmName("executeOf")
fun <T> execute(observable: Observable<T>, subscriber: BaseSubscriber<T>, lifecycleProvider: LifecycleProvider<*>) =
    observable.execute(subscriber, lifecycleProvider)

@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<out BaseResp<T?>>.convert(): Observable<T> {
    // The unchecked cast only changes the static type argument, since generics are erased and
    // nothing is checked at runtime; each response is then flatMapped through BaseFunc.
    return (this as Observable<BaseResp<T>>).flatMap(BaseFunc<T>())
}

@JvmName("convertOf")
fun <T : Any> convert(observable: Observable<out BaseResp<T?>>): Observable<T> = observable.convert()

fun <T : BaseData> Observable<T>.convertT(): Observable<T> {
    return flatMap(BaseFuncT<T>())
}

@JvmName("convertTOf")
fun <T : BaseData> convertT(observable: Observable<T>): Observable<T> = observable.convertT()


/**
 * Returns the view itself so calls can be chained; the clicked view passed to the listener is
 * ignored.
 */
infix fun View.onClick(method: () -> Unit): View {
    this.setOnClickListener {
        method()
    }
    return this
}

@JvmName("onClickOf")
fun onClick(view: View, method: () -> Unit): View = view.onClick(method)

/**
 * The clicked view is dropped, so method receives only the adapter and the position.
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.onItemClick(method: (BaseQuickAdapter<*, *>, Int) -> Unit) {
    this.setOnItemClickListener { adapter, view, position ->
        method(adapter, position)
    }
}

fun getPicController(photoUrl: String): DraweeController {
    val imageRequest: ImageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(photoUrl)).build()
    // Animated images play automatically, and a failed load can be retried by tapping the view.
    return Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setAutoPlayAnimations(true).setTapToRetryEnabled(true).build()
}

/**
 * 加载图片
 */
fun ImageView.loadImage(path: String) {
    var pathTemp = path
    // 如果有多个路径 取第一个
    if (pathTemp.contains(";")) {
        // Keeps only the part before the first ";", e.g. "a.jpg;b.jpg" becomes "a.jpg".
        pathTemp = pathTemp.substring(0, pathTemp.indexOf(";"))
    }
    // 是否图片路径
    if (Patterns.WEB_URL.matcher(pathTemp).matches()) {
        GlideApp.with(context).load(pathTemp).into(this)
    } else {
        // A value that is not a full web URL is treated as a relative path and prefixed with
        // IMAGE_ADDRESS.
        GlideApp.with(context).load(BaseConstant.IMAGE_ADDRESS + pathTemp)
            .placeholder(R.drawable.icon_error_rectangle)
            .error(R.drawable.icon_error_rectangle)
            .into(this)
    }
}

/**
 * 加载图片
 */
@JvmName("loadImageOf")
fun loadImage(imageView: ImageView, path: String) = imageView.loadImage(path)

/**
 * Shares the JVM name with the two-argument overload; this is allowed because the extra Int makes
 * the JVM signatures differ.
 */
@JvmName("loadImageOf")
fun loadImage(imageView: ImageView, path: String, roundingRadiusDp: Int) = imageView.loadImage(path, roundingRadiusDp)

/**
 * 加载图片
 */
fun ImageView.loadImage(path: String, roundingRadiusDp: Int) {
    var pathTemp = path
    // 如果有多个路径 取第一个
    if (pathTemp.contains(",")) {
        // This overload splits on ",", e.g. "a.png,b.png" becomes "a.png".
        pathTemp = pathTemp.substring(0, pathTemp.indexOf(","))
    }
    // The radius is given in dp and converted to pixels for the current screen density.
    val multi: RequestOptions = RequestOptions.bitmapTransform(RoundedCorners(context.dip2px(roundingRadiusDp)))
    // 是否图片路径
    if (Patterns.WEB_URL.matcher(pathTemp).matches()) {
        GlideApp.with(context).load(pathTemp).apply(multi).into(this)
    } else {
        GlideApp.with(context).load(BaseConstant.IMAGE_ADDRESS + pathTemp)
            .apply(multi)
            .placeholder(R.drawable.icon_error_rectangle)
            .error(R.drawable.icon_error_rectangle)
            .into(this)
    }
}

fun Context.dip2px(dpValue: Int): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel for positive values, e.g. 8 dp at
    // density 2.75 gives 22.0 + 0.5, which becomes 22.
    return (dpValue * scale + 0.5f).toInt()
}

fun getRmb():String{
    return "\u00A5"
}

/**
 * 分转 元
 */
fun Int.toYuan():String{
    // The input is in fen, hundredths of a yuan, e.g. 1250 gives 12.5 and prints "12.5", and 300
    // prints "3".
    return (this.toDouble() / 100).removeLastZero()
}

@JvmName("toYuanOf")
fun toYuan(fen: Int): String = fen.toYuan()

val Int.toYuan: String
    get() = toYuan()

/**
 * 显示string 去掉结尾的零
 * @param isGroupingUsed 是否使用分组分隔符
 */
fun Double?.removeLastZero(isGroupingUsed :Boolean = false):String {
    if (this == null) return ""
    // Uses the default locale's format, which by default shows at most three fraction digits and
    // drops trailing zeros; with grouping off, 12345.0 prints "12345".
    val format = NumberFormat.getInstance()
    format.isGroupingUsed = isGroupingUsed
    return format.format(this)?:""
}

/**
 * Toast相关扩展：显示正中间、自定义样式背景
 */
fun Activity.showToast(str: String) {
    // Posting to the UI thread lets this be called from background threads.
    runOnUiThread {
        val toast = Toast.makeText(this, str, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        // When the toast has no view, the styling is skipped and a plain centered toast is shown.
        toast.view?.background = ContextCompat.getDrawable(this, R.drawable.shape_toast_bg)
        toast.view?.findViewById<TextView>(android.R.id.message)?.setTextColor(Color.WHITE)
        toast.view?.findViewById<TextView>(android.R.id.message)?.setPadding(15,0,15,0)
        toast.show()
    }
}

fun Fragment.showToast(str: String) {
    // requireActivity and context!! both throw if the fragment is not attached.
    requireActivity().runOnUiThread {
        val toast = Toast.makeText(activity, str, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view?.background = ContextCompat.getDrawable(context!!, R.drawable.shape_toast_bg)
        toast.view?.findViewById<TextView>(android.R.id.message)?.setTextColor(Color.WHITE)
        toast.view?.findViewById<TextView>(android.R.id.message)?.setPadding(15,0,15,0)
        toast.show()
    }
}

@JvmName("showToastOf")
fun showToast(activity: Activity, str: String) = activity.showToast(str)

@JvmName("showToastOf")
fun showToast(fragment: Fragment, str: String) = fragment.showToast(str)
