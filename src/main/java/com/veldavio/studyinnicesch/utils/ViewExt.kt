/*
 * Extension helpers that format prices on a TextView, render views to bitmaps, save bitmaps as
 * JPEG files and show the soft keyboard. The @JvmName functions give the same helpers a form that
 * takes plain arguments.
 */
package com.veldavio.studyinnicesch.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 价格：¥ 按 scale 比例缩小，后接去掉末尾 0 的金额
 */
fun TextView.moneyUI(scale: Float, price: Double) {
    // The ¥ sign is scaled by scale relative to the text size, and the amount after it keeps the
    // normal size.
    SpanUtils.with(this)
        .append("¥")
        .setFontProportion(scale)
        .append(price.removeLastZero())
        .create()
}

/** 静态调用形式 moneyUI(view, scale, price) */
@JvmName("moneyUIOf")
fun moneyUI(textView: TextView, scale: Float, price: Double) = textView.moneyUI(scale, price)

/**
 * 划线价：¥金额，带删除线
 */
fun TextView.deleteUI(price: Double) {
    text = "¥" + price.removeLastZero()
    // OR adds the strike-through flag and keeps the paint's other flags.
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    paint.isAntiAlias = true
}

/** 静态调用形式 deleteUI(view, price) */
@JvmName("deleteUIOf")
fun deleteUI(textView: TextView, price: Double) = textView.deleteUI(price)

/**
 * 把已显示的 View 画成图片（白底）
 */
fun View.getBitmap(): Bitmap {
    // A view that has not been laid out has zero size, and createBitmap rejects zero dimensions,
    // so such views are measured first instead.
    if (width <= 0 || height <= 0) {
        return getLayoutBitmap()
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The canvas is filled with white first so transparent areas of the view come out white.
    canvas.drawColor(Color.WHITE)
    draw(canvas)
    return bitmap
}

val View.bitmap: Bitmap
    @JvmName("getViewBitmap") get() = getBitmap()

/**
 * 把未添加到界面的 View（如 inflate 出的标签）测量、布局后画成图片
 */
fun View.getLayoutBitmap(): Bitmap {
    // UNSPECIFIED lets the view take its natural size in both directions.
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(spec, spec)
    // A zero measured size becomes 1 so createBitmap still succeeds. Unlike getBitmap, no white
    // fill is drawn here, so transparent areas stay transparent.
    val w = if (measuredWidth > 0) measuredWidth else 1
    val h = if (measuredHeight > 0) measuredHeight else 1
    layout(0, 0, w, h)
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/**
 * 把图片保存到 file（JPEG），fileName 为图片名
 */
fun saveBitMap(bitmap: Bitmap, file: File, fileName: String): File? {
    return try {
        // For a directory, the image goes into fileName inside it; otherwise file itself is
        // written and fileName is ignored.
        val target = if (file.isDirectory) File(file, fileName) else file
        target.parentFile?.let { if (!it.exists()) it.mkdirs() }
        // use closes the stream even if compress fails. JPEG quality is 100, and an IOException
        // returns null.
        FileOutputStream(target).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
        }
        target
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * 弹出软键盘
 */
fun showKeyboard(view: View) {
    // The view is made focusable before requestFocus, which cannot take focus on a view that is
    // not focusable.
    view.isFocusable = true
    view.isFocusableInTouchMode = true
    view.requestFocus()
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
