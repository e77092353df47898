/*
 * Shows a centred confirmation dialog with a message and two buttons, cancel and confirm. The
 * labels, the confirm text colour and both click handlers come from the constructor. onCreate
 * copies the stored values into the views of center_pop_view and wires each button to its handler.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R

/**
 * 自定义 CenterPopupView
 */
@SuppressLint("ViewConstructor")
class CenterPopView : CenterPopupView {

    private var mContent: String = ""
    private var mCancel = ""
    private var mSuccess: String = ""
    private var mSuccessColor: Int = R.color.color5FCC27
    /**
     * Both handlers receive this popup. Neither button dismisses it, so a handler must call
     * dismiss itself if the dialog should close.
     */
    private var mOnCancel: (CenterPopView) -> Unit = {}
    private var mOnSuccess: (CenterPopView) -> Unit = {}

    constructor(
        context: Context,
        content: String,
        cancel: String,
        success: String,
        successColor: Int,
        onCancel: (CenterPopView) -> Unit,
        onSuccess: ( CenterPopView) -> Unit
    ) : super(context) {
        this.mContent = content
        this.mCancel = cancel
        this.mSuccess = success
        this.mSuccessColor = successColor
        this.mOnCancel = onCancel
        this.mOnSuccess = onSuccess
    }

    /**
     * 实现此方法返回一个布局的id
     * @return 布局id
     */
    override fun getImplLayoutId(): Int {
        return R.layout.center_pop_view
    }

    /**
     * 这个方法中实现UI相关的初始化和事件监听
     */
    @SuppressLint("ResourceAsColor")
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvContent).text = mContent
        // Padding values are dp converted to pixels: 15 on the left and right, 29 on top, 24 at
        // the bottom.
        findViewById<TextView>(R.id.tvContent).setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(29f), SizeUtils.dp2px(15f), SizeUtils.dp2px(24f))
        findViewById<TextView>(R.id.tvContent).gravity = Gravity.CENTER
        findViewById<TextView>(R.id.tvConfirmCancel).text = mCancel
        findViewById<TextView>(R.id.tvConfirmSure).text = mSuccess
        findViewById<TextView>(R.id.tvConfirmSure).setTextColor(mSuccessColor)
        findViewById<TextView>(R.id.tvConfirmCancel).onClick {
            mOnCancel.invoke(this)
        }
        findViewById<TextView>(R.id.tvConfirmSure).onClick {
            mOnSuccess.invoke(this)
        }

    }
}
