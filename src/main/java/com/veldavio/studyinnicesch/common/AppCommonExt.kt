/*
 * Shared Android helpers for the app's screens: login gating, pull-to-refresh wiring, empty-state
 * views, date and number formatting, clipboard, dialogs, navigation, stored profile lookup and
 * image saving. Most dialog helpers first call checkLogin, which sends a logged-out user to
 * LoginWithCodeActivity and stops the dialog from opening. Dialogs are built with AnyLayer or
 * XPopup, and the caller's lambdas run from click or dismiss callbacks. Profile helpers read JSON
 * strings that AppPrefsUtils stores under fixed keys and rebuild them with Gson. The non-extension
 * functions at the end let Java callers use the same helpers with the receiver passed as the first
 * argument.
 */
package com.veldavio.studyinnicesch.common

import android.animation.Animator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.veldavio.base.common.showToast
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.util.TimeUtil
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.AccountProfileBean
import com.veldavio.studyinnicesch.data.entity.BannerEntity
import com.veldavio.studyinnicesch.data.entity.TeacherProfileBean
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.ui.student.AboutWorkActivity
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity
import com.veldavio.studyinnicesch.ui.student.CourseDetailActivity
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import com.veldavio.studyinnicesch.utils.DateShowUtils
import com.veldavio.studyinnicesch.widget.InputCommentDialog
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.jetbrains.anko.startActivity
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.utils.AnimatorHelper

/**
 * Starts LoginWithCodeActivity when LoginState reports no login, then returns the state read again
 * after the launch. Callers go on only when this returns true.
 */
fun Fragment.checkLogin(): Boolean {
    if (!LoginState.isLogin()) {
        // context!! throws if the fragment is not attached to an activity.
        context!!.startActivity<LoginWithCodeActivity>()
    }
    return LoginState.isLogin()
}

fun Activity.checkLogin(): Boolean {
    if (!LoginState.isLogin()) {
        startActivity<LoginWithCodeActivity>()
    }
    return LoginState.isLogin()
}

/**
 * Wires both gestures at once. Each callback is followed by a finish call with a 1500 ms delay, so
 * the indicator closes on that timer whether or not the caller's data load has finished.
 */
fun SmartRefreshLayout.onRefreshListener(onRefresh: () -> Unit, onLoadMore: () -> Unit) {
    setOnRefreshListener {
        onRefresh()
        finishRefresh(1500)
    }
    setOnLoadMoreListener {
        onLoadMore()
        finishLoadMore(1500)
    }
}

/**
 * Closes both the refresh and the load-more indicators at once, unlike the 1500 ms timed closes
 * set in onRefreshListener.
 */
fun SmartRefreshLayout.finishAction() {
    finishRefresh()
    finishLoadMore()
}

/**
 * Inflates the shared empty-state layout with no parent, so the layout's root params are not
 * applied until the caller adds the view somewhere. A null str keeps the layout's own text, and
 * imgRes 0 keeps the layout's own image.
 */
fun getEmptyView(context: Context, str: String? = null, imgRes: Int = 0): View {
    val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null)
    str?.run {
        val textView = view.findViewById<TextView>(R.id.tvText)
        textView.text = str
    }
    if (imgRes != 0) {
        view.findViewById<ImageView>(R.id.ivImage).setImageResource(imgRes)
    }
    return view
}

/**
 * The JvmName is needed because this extension compiles to the same JVM signature (Context,
 * String, int) as the top-level getEmptyView above.
 */
@JvmName("getEmptyViewOf")
fun Context.getEmptyView(str: String? = null, imgRes: Int = 0): View = getEmptyView(this, str, imgRes)

/**
 * Opens the picker library's time picker with its default columns, showing 5 visible rows and
 * double line spacing. The chosen value goes to listener.
 */
fun Activity.showTimeDialog(listener: OnTimeSelectListener) {
    TimePickerBuilder(this, listener)
        .setItemVisibleCount(5)
        .setLineSpacingMultiplier(2F)
        .build().show()

}

fun Activity.showMonthDialog(listener: OnTimeSelectListener) {
    // The six flags stand for year, month, day, hour, minute and second, so only the year and
    // month wheels are shown.
    TimePickerBuilder(this, listener)
        .setType(booleanArrayOf(true, true, false, false, false, false))
        .setItemVisibleCount(5)
        .setLineSpacingMultiplier(2F)
        .build().show()

}

/**
 * Creates a new SimpleDateFormat on every call, in the default locale, so no formatter instance is
 * shared between threads.
 */
fun Date.standardFormat(): String {
    return SimpleDateFormat("yyyy-MM-dd").format(this)
}

/**
 * format is any SimpleDateFormat pattern; an invalid pattern throws IllegalArgumentException.
 */
fun Date.standardFormat(format: String): String {
    return SimpleDateFormat(format).format(this)
}

/**
 * Divides a value given in hundredths by 100 and uses Double.toString: 1999 gives "19.99" and 100
 * gives "1.0", so whole amounts keep one decimal place.
 */
fun Int.toRmb():String{
    return (this.toDouble() / 100).toString()
}

/**
 * Pads values from 0 to 9 with a leading zero: 7 gives "07" and 12 gives "12".
 */
fun Int.toDoubleString(): String {
    return if (this > 9) this.toString() else "0" + this.toString()
}

/**
 * Divides by 1000 and adds a "kg" suffix: 2500 gives "2.5kg".
 */
fun Int.toWeight(): String {
    return (this.toDouble() / 1000).toString() + "kg"
}

/**
 * The clipboard service may be null, and then nothing is copied, yet the toast is still shown.
 */
fun Activity.copyText(str: String) {
    val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    cmb?.run {
        setPrimaryClip(ClipData.newPlainText("Label", str))
    }

    showToast("已复制到剪贴板")
}

/**
 * Same as the Activity version, but goes through the host activity. When the fragment is detached,
 * both activity and cmb are null, so only the toast runs.
 */
fun Fragment.copyText(str: String) {
    val cmb = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    cmb?.run {
        setPrimaryClip(ClipData.newPlainText("Label", str))
    }
    showToast("已复制到剪贴板")
}

/**
 * Leaves at once when the user is not logged in. Otherwise it opens an input popup with focus and
 * the soft keyboard. The listener is attached to the dialog before show, and only the comment text
 * reaches send, while the type argument is dropped.
 */
fun Fragment.showCommentDialog(replyTo: String? = null, send: (comment: String) -> Unit) {
    if(!checkLogin()){return}
    val inputCommentDialog = InputCommentDialog(activity!!)
    inputCommentDialog.setReplyTo(replyTo)
    XPopup.Builder(context)
        .autoFocusEditText(true)
        .isRequestFocus(true)
        .autoOpenSoftInput(true)
        .asCustom(inputCommentDialog)
        .apply {
            inputCommentDialog.setListener(object : InputCommentDialog.CommentListener {
                override fun onComment(type: Int, comment: String) {
                    send(comment)
                }
            })
        }
        .show()
}

/**
 * Opens a bottom sheet whose copy, delete and cancel buttons all dismiss it after their action.
 * The delete button is made visible only when selfStatus is true.
 */
fun Fragment.showCommentOperation(selfStatus: Boolean, copy:()->Unit, del:()->Unit) {
   if(!checkLogin()){return}
    AnyLayer.dialog(activity!!)
        .contentView(R.layout.view_copy)
        .backgroundDimDefault()
        .gravity(Gravity.BOTTOM)
        .contentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(target: View): Animator {
                return AnimatorHelper.createBottomInAnim(target)
            }

            override fun createOutAnimator(target: View): Animator? {
                return AnimatorHelper.createBottomOutAnim(target)
            }
        })
        .onClick({ layer: Layer, v: View ->
            when(v.id){
                R.id.tvCopy->copy()
                R.id.tvDel->del()
            }
            layer.dismiss()
        }, R.id.tvCopy, R.id.tvDel, com.veldavio.base.R.id.tvCancel)
        .bindData {
            if(selfStatus){
                it.getView<TextView>(R.id.tvDel)!!.visibility = View.VISIBLE
            }

        }
        .show()
}

/**
 * Activity form of the fragment comment input: same login check, popup setup and listener, with
 * this activity as the context.
 */
fun Activity.showCommentDialog(replyTo: String? = null, send: (comment: String) -> Unit) {
    if(!checkLogin()){return}
    val inputCommentDialog = InputCommentDialog(this)
    inputCommentDialog.setReplyTo(replyTo)
    XPopup.Builder(this)
        .autoFocusEditText(true)
        .isRequestFocus(true)
        .autoOpenSoftInput(true)
        .asCustom(inputCommentDialog)
        .apply {
            inputCommentDialog.setListener(object : InputCommentDialog.CommentListener {
                override fun onComment(type: Int, comment: String) {
                    send(comment)
                }
            })
        }
        .show()
}

/**
 * Activity form of the fragment copy/delete sheet. The button handling and the selfStatus rule for
 * the delete button are the same.
 */
fun Activity.showCommentOperation(selfStatus: Boolean, copy:()->Unit, del:()->Unit) {
    if(!checkLogin()){return}
    AnyLayer.dialog(this)
        .contentView(R.layout.view_copy)
        .backgroundDimDefault()
        .gravity(Gravity.BOTTOM)
        .contentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(target: View): Animator {
                return AnimatorHelper.createBottomInAnim(target)
            }

            override fun createOutAnimator(target: View): Animator? {
                return AnimatorHelper.createBottomOutAnim(target)
            }
        })
        .onClick({ layer: Layer, v: View ->
            when(v.id){
                R.id.tvCopy->copy()
                R.id.tvDel->del()
            }
            layer.dismiss()
        }, R.id.tvCopy, R.id.tvDel, com.veldavio.base.R.id.tvCancel)
        .bindData {
            if(selfStatus){
                it.getView<TextView>(R.id.tvDel)!!.visibility = View.VISIBLE
            }

        }
        .show()
}

/**
 * Centered confirm dialog. Both buttons dismiss it, and only the confirm button runs onSure. A
 * null sureStr or cancelStr keeps the layout's button text.
 */
fun Activity.showConfirmDialog(
    content: String,
    sureStr: String? = null,
    cancelStr: String? = null,
    onSure: () -> Unit
) {
    if(!checkLogin()){return}
    AnyLayer.dialog(this)
        .contentView(R.layout.dialog_confirm_delete_dynamic)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .contentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(target: View): Animator {
                return AnimatorHelper.createBottomInAnim(target)
            }

            override fun createOutAnimator(target: View): Animator? {
                return AnimatorHelper.createBottomOutAnim(target)
            }
        })
        .onClick({ layer: Layer, v: View ->
            when (v.id) {
                // Cancel has no branch here, so it only reaches the dismiss below.
                R.id.tvConfirmSure -> onSure()
            }
            layer.dismiss()
        }, R.id.tvConfirmCancel, R.id.tvConfirmSure)
        .bindData {
            it.getView<TextView>(R.id.tvContent)!!.text = content
            if (sureStr != null) {
                it.getView<TextView>(R.id.tvConfirmSure)!!.text = sureStr
            }
            if (cancelStr != null) {
                it.getView<TextView>(R.id.tvConfirmCancel)!!.text = cancelStr
            }
        }
        .show()
}

/**
 * Centered note dialog whose button clicks go to the shared handler object. onSure is not tied to
 * a button: it runs from onDismissed, so every close of the layer, by any path, triggers it once
 * the out animation ends.
 */
fun Activity.showNoteDialog(
    content: String,
    sureStr: String? = null,
    cancelStr: String? = null,
    onSure: () -> Unit
) {
    if(!checkLogin()){return}
    AnyLayer.dialog(this)
        .contentView(R.layout.dialog_note)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .contentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(target: View): Animator {
                return AnimatorHelper.createTopInAnim(target)
            }

            override fun createOutAnimator(target: View): Animator? {
                return AnimatorHelper.createBottomOutAnim(target)
            }
        })
        .onClick(AppCommonExtShowNoteDialogClosure2, R.id.tvConfirmCancel, R.id.tvConfirmSure)
        .bindData {
            it.getView<TextView>(R.id.tvContent)!!.text = content
            if (sureStr != null) {
                it.getView<TextView>(R.id.tvConfirmSure)!!.text = sureStr
            }
            if (cancelStr != null) {
                it.getView<TextView>(R.id.tvConfirmCancel)!!.text = cancelStr
            }
        }
        .onDismissListener(object : Layer.OnDismissListener {
            override fun onDismissing(layer: Layer) {
                // 浮层开始隐藏
            }

            override fun onDismissed(layer: Layer) {
                // 浮层隐藏完成
                onSure()
            }
        })
        .show()
}

/**
 * Version update dialog. With canCancle false, the cancel button and its spacer are hidden, and
 * back key and outside touch are disabled. The buttons also do not dismiss the layer, so it stays
 * on screen after onSure.
 */
fun Activity.showUpdateDialog(
    content: String,
    version: String,
    canCancle: Boolean = false,
    onSure: () -> Unit
) {
    if(!checkLogin()){return}
    AnyLayer.dialog(this)
        .contentView(R.layout.view_version_update)
        .backgroundDimDefault()
        .cancelableOnTouchOutside(canCancle)
        .gravity(Gravity.CENTER)
        .contentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(target: View): Animator {
                return AnimatorHelper.createTopInAnim(target)
            }

            override fun createOutAnimator(target: View): Animator? {
                return AnimatorHelper.createBottomOutAnim(target)
            }
        })
        .onClick({ layer: Layer, v: View ->
            when (v.id) {
                // Cancel saves the current time in milliseconds under a prefs key, where other
                // code can read when the user last turned down an update.
                com.veldavio.base.R.id.tvCancel -> AppPrefsUtils.putLong(
                    "last_update_tiome",
                    System.currentTimeMillis()
                )
                R.id.tvSure -> onSure()
            }
            // Dismissal is tied to canCancle, so a forced update cannot be closed from its own
            // buttons.
            if(canCancle){
                layer.dismiss()
            }
        }, com.veldavio.base.R.id.tvCancel, R.id.tvSure)
        .bindData {
            it.getView<TextView>(R.id.tvContent)!!.text = content
            it.getView<TextView>(R.id.tvVersion)!!.text = "V " + version
            // The visibility is set both ways here, so the layout's default does not decide
            // whether the cancel button shows.
            if (canCancle) {
                it.getView<TextView>(com.veldavio.base.R.id.tvCancel)!!.visibility = View.VISIBLE
                it.getView<Space>(R.id.spaceView)!!.visibility = View.VISIBLE
            } else {
                it.getView<TextView>(com.veldavio.base.R.id.tvCancel)!!.visibility = View.GONE
                it.getView<Space>(R.id.spaceView)!!.visibility = View.GONE
            }
        }
        .cancelableOnKeyBack(canCancle)
        .show()
}

/**
 * Fragment form of the note dialog. It uses context!!, which throws when the fragment is detached,
 * and like the Activity form it runs onSure from onDismissed whichever way the layer closes.
 */
fun Fragment.showNoteDialog(
    content: String,
    sureStr: String? = null,
    cancelStr: String? = null,
    onSure: () -> Unit
) {
    if(!checkLogin()){return}
    AnyLayer.dialog(context!!)
        .contentView(R.layout.dialog_note)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .contentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(target: View): Animator {
                return AnimatorHelper.createTopInAnim(target)
            }

            override fun createOutAnimator(target: View): Animator? {
                return AnimatorHelper.createBottomOutAnim(target)
            }
        })
        .onClick(AppCommonExtShowNoteDialogClosure6, R.id.tvConfirmCancel, R.id.tvConfirmSure)
        .bindData {
            it.getView<TextView>(R.id.tvContent)!!.text = content
            if (sureStr != null) {
                it.getView<TextView>(R.id.tvConfirmSure)!!.text = sureStr
            }
            if (cancelStr != null) {
                it.getView<TextView>(R.id.tvConfirmCancel)!!.text = cancelStr
            }
        }
        .onDismissListener(object : Layer.OnDismissListener {
            override fun onDismissing(layer: Layer) {
                // 浮层开始隐藏
            }

            override fun onDismissed(layer: Layer) {
                // 浮层隐藏完成
                onSure()
            }
        })
        .show()
}

/**
 * Fragment form of the confirm dialog: only the confirm button runs onSure, both buttons dismiss,
 * and a null label keeps the layout text.
 */
fun Fragment.showConfirmDialog(
    content: String,
    sureStr: String? = null,
    cancelStr: String? = null,
    onSure: () -> Unit
) {
    if(!checkLogin()){return}
    AnyLayer.dialog(context!!)
        .contentView(R.layout.dialog_confirm_delete_dynamic)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .contentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(target: View): Animator {
                return AnimatorHelper.createBottomInAnim(target)
            }

            override fun createOutAnimator(target: View): Animator? {
                return AnimatorHelper.createBottomOutAnim(target)
            }
        })
        .onClick({ layer: Layer, v: View ->
            when (v.id) {
                R.id.tvConfirmSure -> onSure()
            }
            layer.dismiss()
        }, R.id.tvConfirmCancel, R.id.tvConfirmSure)
        .bindData {
            it.getView<TextView>(R.id.tvContent)!!.text = content
            if (sureStr != null) {
                it.getView<TextView>(R.id.tvConfirmSure)!!.text = sureStr
            }
            if (cancelStr != null) {
                it.getView<TextView>(R.id.tvConfirmCancel)!!.text = cancelStr
            }
        }
        .show()
}

/**
 * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no call
 * permission is needed. A logged-out user is sent to login instead.
 */
fun Activity.callPhone(phoneNum: String) {
    if(!checkLogin()){return}
    val intent = Intent(Intent.ACTION_DIAL)
    val data = Uri.parse("tel:$phoneNum")
    intent.data = data
    startActivity(intent)
}

fun String.timeFormat() = TimeUtil.dateToStamp(this)

/**
 * Parses a yyyy-MM-dd string and asks DateShowUtils for a display label. When the label is empty,
 * it falls back to the text after the first "-", so a yyyy-MM-dd input shows its MM-dd part. A
 * parse failure is logged and gives "".
 */
fun String.dateFormat(): String {
    return try {
        var showAxis = DateShowUtils.getPublicDateAxis(SimpleDateFormat("yyyy-MM-dd").parse(this))
        if (showAxis.isEmpty()) {
            showAxis = substring(indexOf("-") + 1)
        }
        showAxis
    } catch (e: Exception) {
        Log.e("日期格式错误", "dateFormat")
        ""
    }
}

/**
 * Same as dateFormat, but it uses the course date axis, and it also falls back to the MM-dd part
 * when the label equals the fixed "今天" string.
 */
fun String.dateCourseFormat(): String {
    return try {
        var showAxis = DateShowUtils.getCourseDateAxis(SimpleDateFormat("yyyy-MM-dd").parse(this))
        if (showAxis.isEmpty() || showAxis == "今天") {
            showAxis = substring(indexOf("-") + 1)
        }
        showAxis
    } catch (e: Exception) {
        Log.e("日期格式错误", "dateFormat")
        ""
    }
}

/**
 * Course date axis with only the empty-label fallback, so here a "今天" label is kept as it is.
 */
fun String.dateTeachFormat(): String {
    return try {
        var showAxis = DateShowUtils.getCourseDateAxis(SimpleDateFormat("yyyy-MM-dd").parse(this))
        if (showAxis.isEmpty()) {
            showAxis = substring(indexOf("-") + 1)
        }
        showAxis
    } catch (e: Exception) {
        Log.e("日期格式错误", "dateFormat")
        ""
    }
}

/**
 * Opens the screen that matches bannerType and passes bannerTypeId under that screen's extra key.
 * LINK opens linkUrl with ACTION_VIEW. NONE, and any type not listed, do nothing.
 */
fun Fragment.setOnBannerListener(bannerEntity: BannerEntity) {
    when (bannerEntity.bannerType) {
        "CAMPUS" -> requireActivity().startActivity<SchoolDetailActivity>(Pair("campusId", bannerEntity.bannerTypeId))
        "COURSE" -> requireActivity().startActivity<CourseDetailActivity>(Pair("courseId", bannerEntity.bannerTypeId))
        "BRAND" -> requireActivity().startActivity<BrandDetailActivity>(Pair("brandId", bannerEntity.bannerTypeId))
        "TEACHER" -> requireActivity().startActivity<TeacherDetailActivity>(
            Pair(
                "visitTeacherId",
                bannerEntity.bannerTypeId
            )
        )
        "LINK" -> {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val url: Uri = Uri.parse(bannerEntity.linkUrl)
            intent.data = url
            startActivity(intent)
        }
        "NONE" -> {

        }//空白
        "TERRACE" -> requireActivity().startActivity<AboutWorkActivity>()
    }
}

/**
 * Returns null when nothing is stored under "userinfo"; otherwise Gson rebuilds the profile from
 * the stored JSON. Malformed JSON makes Gson throw JsonSyntaxException.
 */
fun getUserInfo(): AccountProfileBean? {
    return if (AppPrefsUtils.getString("userinfo").isNullOrEmpty()) {
        null
    } else {
        Gson().fromJson(AppPrefsUtils.getString("userinfo"), AccountProfileBean::class.java)
    }
}

/**
 * Teacher-profile counterpart of getUserInfo, read from its own prefs key, with the same
 * null-on-empty rule.
 */
fun getTeacherInfo(): TeacherProfileBean? {
    return if (AppPrefsUtils.getString("teacgeidaino").isNullOrEmpty()) {
        null
    } else {
        Gson().fromJson(
            AppPrefsUtils.getString("teacgeidaino"),
            TeacherProfileBean::class.java
        )
    }
}

/**
 * Returns true only if every character parses as a digit.
 */
fun String.isNumber(): Boolean {
    // Splitting on "" gives an empty string at each end plus one string per character: "12"
    // becomes ["", "1", "2", ""].
    val split = split("")
    split.forEach {
        try {
            // The empty pieces are skipped, so "" returns true. A sign or a decimal point fails
            // toInt: "-5" and "1.5" both return false.
            if (!it.isNullOrEmpty()) {
                it.toInt()
            }
        } catch (e: Exception) {
            return false
        }
    }
    return true
}

//生成图片
fun takeScreenShot(view: View): Bitmap {
    // The view must already be measured: a width or height of 0 makes createBitmap throw.
    // ARGB_4444 stores each pixel in 16 bits.
    val b = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_4444)
    val c = Canvas(b)
    // Filling white first makes transparent parts of the view come out white rather than clear.
    c.drawColor(Color.WHITE)
    /** 如果不设置canvas画布为白色，则生成透明  */
    view.draw(c)
    return b
}

/**
 * Saves the bitmap to MediaStore images, titled with a timestamp. It returns the content URI
 * string, or "" when insertImage returns null or throws IOException; other exceptions are not
 * caught.
 */
fun Activity.saveBitmap(b: Bitmap):String {
    var url =""
    try {
        url =  MediaStore.Images.Media.insertImage(
			contentResolver, b,
			"picture_" + SimpleDateFormat(
				"yyyyMMdd_HHmmss",
				Locale.getDefault()
			).format(Date()) + ".jpg", ""
		) ?: ""
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return url
}

/**
 * Fragment form of saveBitmap. activity!! throws when the fragment is detached, before the try
 * block can help.
 */
fun Fragment.saveBitmap(b: Bitmap):String {
    var url =""
    try {
        url =  MediaStore.Images.Media.insertImage(
			activity!!.contentResolver, b,
			"picture_" + SimpleDateFormat(
				"yyyyMMdd_HHmmss",
				Locale.getDefault()
			).format(Date()) + ".jpg", ""
		) ?: ""
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return url
}

/**
 * Below 1000 the value is shown as meters: 850 gives "850m". From 1000 up it is shown in km with
 * two decimals: 1234 gives "1.23km". The decimal separator follows the default locale.
 */
fun Int.toKilometer(): String {
    return if (this < 1000) {
        "${this}m"
    } else {
        (String.format("%.2f", (this.toDouble() / 1000))) + "km"
    }
}

/**
 * Opens CourseDetailActivity with the course id under "courseId" and the flags, type and
 * invitation code as extras. The defaults give false flags and an empty code.
 */
fun Fragment.startCoureseActivity(
    type: String,
    i: Int,
    isTeacher: Boolean = false,
    isConsultant: Boolean = false,
    invitationCode: String = ""
) {
    requireActivity().startActivity<CourseDetailActivity>(
        Pair("courseId", i),
        Pair("isTeacher", isTeacher),
        Pair("type", type),
        Pair("isConsultant", isConsultant),
        Pair("invitationCode", invitationCode)
    )
}

fun Activity.startCoureseActivity(
    type: String,
    i: Int,
    isTeacher: Boolean = false,
    isConsultant: Boolean = false,
    invitationCode: String = ""
) {
    startActivity<CourseDetailActivity>(
        Pair("courseId", i),
        Pair("isTeacher", isTeacher),
        Pair("type", type),
        Pair("isConsultant", isConsultant),
        Pair("invitationCode", invitationCode)
    )
}

/**
 * Splits a month count into years and months and drops any zero part: 27 gives "2年3个月", 12 gives
 * "1年", 5 gives "5个月" and 0 gives "".
 */
fun Int.toTeachAge():String{
    val year = this/12
    val month = this%12
    return StringBuilder().append(if (year == 0) "" else "${year}年")
        .append(if (month == 0) "" else "${month}个月").toString()
}
/**
 * Only whole years count, so any value under 12 gives "".
 */
fun Int.toTeachAgeYear():String{
    val year = this/12
    return if (year == 0) "" else "${year}年"
}

/**
 * Returns the package's versionName, or "0.0" when the package lookup fails or versionName is
 * null.
 */
fun Activity.getVersionCode(): String {
	var versionName = "0.0"
	try {
		// ---get the package info---
		val pm = packageManager
		val pi = pm.getPackageInfo(packageName, 0)
		versionName = pi.versionName ?: versionName
	} catch (e: PackageManager.NameNotFoundException) {
		e.printStackTrace()
	}
	return versionName
}

// Static forms: the same functions called with the receiver as first argument
@JvmName("checkLoginOf")
fun checkLogin(receiver: Fragment): Boolean = receiver.checkLogin()

/**
 * Each extension above compiles to a static method with the receiver as first parameter, the same
 * JVM signature as these wrappers, so each wrapper needs its own JvmName. Wrappers that share a
 * name, such as the Fragment and Activity forms, differ in parameter type.
 */
@JvmName("checkLoginOf")
fun checkLogin(receiver: Activity): Boolean = receiver.checkLogin()

@JvmName("onRefreshListenerOf")
fun onRefreshListener(receiver: SmartRefreshLayout, onRefresh: () -> Unit, onLoadMore: () -> Unit) = receiver.onRefreshListener(onRefresh, onLoadMore)

@JvmName("finishActionOf")
fun finishAction(receiver: SmartRefreshLayout) = receiver.finishAction()

@JvmName("toDoubleStringOf")
fun toDoubleString(receiver: Int): String = receiver.toDoubleString()

@JvmName("copyTextOf")
fun copyText(receiver: Activity, str: String) = receiver.copyText(str)

@JvmName("copyTextOf")
fun copyText(receiver: Fragment, str: String) = receiver.copyText(str)

@JvmName("showCommentDialogOf")
fun showCommentDialog(receiver: Fragment, replyTo: String? = null, send: (comment: String) -> Unit) = receiver.showCommentDialog(replyTo, send)

@JvmName("showCommentOperationOf")
fun showCommentOperation(receiver: Fragment, selfStatus: Boolean, copy:()->Unit, del:()->Unit) = receiver.showCommentOperation(selfStatus, copy, del)

@JvmName("showCommentDialogOf")
fun showCommentDialog(receiver: Activity, replyTo: String? = null, send: (comment: String) -> Unit) = receiver.showCommentDialog(replyTo, send)

@JvmName("showCommentOperationOf")
fun showCommentOperation(receiver: Activity, selfStatus: Boolean, copy:()->Unit, del:()->Unit) = receiver.showCommentOperation(selfStatus, copy, del)

@JvmName("showConfirmDialogOf")
fun showConfirmDialog(receiver: Activity, content: String, sureStr: String? = null, cancelStr: String? = null, onSure: () -> Unit) = receiver.showConfirmDialog(content, sureStr, cancelStr, onSure)

@JvmName("showUpdateDialogOf")
fun showUpdateDialog(receiver: Activity, content: String, version: String, canCancle: Boolean = false, onSure: () -> Unit) = receiver.showUpdateDialog(content, version, canCancle, onSure)

@JvmName("showConfirmDialogOf")
fun showConfirmDialog(receiver: Fragment, content: String, sureStr: String? = null, cancelStr: String? = null, onSure: () -> Unit) = receiver.showConfirmDialog(content, sureStr, cancelStr, onSure)

@JvmName("callPhoneOf")
fun callPhone(receiver: Activity, phoneNum: String) = receiver.callPhone(phoneNum)

@JvmName("timeFormatOf")
fun timeFormat(receiver: String) = receiver.timeFormat()

@JvmName("dateFormatOf")
fun dateFormat(receiver: String): String = receiver.dateFormat()

@JvmName("dateCourseFormatOf")
fun dateCourseFormat(receiver: String): String = receiver.dateCourseFormat()

@JvmName("isNumberOf")
fun isNumber(receiver: String): Boolean = receiver.isNumber()

@JvmName("toKilometerOf")
fun toKilometer(receiver: Int): String = receiver.toKilometer()

@JvmName("toTeachAgeOf")
fun toTeachAge(receiver: Int): String = receiver.toTeachAge()

@JvmName("toTeachAgeYearOf")
fun toTeachAgeYear(receiver: Int): String = receiver.toTeachAgeYear()

@JvmName("getVersionCodeOf")
fun getVersionCode(receiver: Activity): String = receiver.getVersionCode()

@JvmName("startCoureseActivityOf")
fun startCoureseActivity(receiver: Activity, type: String, i: Int, isTeacher: Boolean = false, isConsultant: Boolean = false, invitationCode: String = "") = receiver.startCoureseActivity(type, i, isTeacher, isConsultant, invitationCode)

/**
 * Property form of toKilometer. With parentheses, the call in the getter resolves to the extension
 * function, not to this property.
 */
val Int.toKilometer: String
    get() = toKilometer()
