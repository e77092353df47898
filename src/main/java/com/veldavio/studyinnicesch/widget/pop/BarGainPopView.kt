/*
 * A centered popup that tells the user how many more people are needed, with mNum shown in its own
 * color. Its two share buttons pass the popup to mWeChatFunction or mImageFunction, and neither
 * one dismisses it; only the close icon does.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R

class BarGainPopView(
    context: Context,
    private var mNum: Int,
    private var mWeChatFunction: (BarGainPopView) -> Unit,
    private var mImageFunction: (BarGainPopView) -> Unit
) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatImageView>(R.id.iv_close).onClick {
            dismiss()
        }
        // For mNum = 3 the text reads "还差 3 人…" with only the "3" colored, because
        // setForegroundColor applies only to the segment appended just before it.
        SpanUtils.with(findViewById<AppCompatTextView>(R.id.tv_centent))
            .append("还差 ")
            .append(mNum.toString())
            .setForegroundColor(Color.parseColor("#FFFF5525"))
            .append(" 人折扣拿，赶快去邀请好友帮你砍价吧~")
            .create()

        findViewById<AppCompatImageView>(R.id.iv_wechat).onClick {
            mWeChatFunction(this)
        }
        findViewById<AppCompatImageView>(R.id.iv_image).onClick {
            mImageFunction(this)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.bar_gain_pop_view
    override fun getMaxWidth(): Int {
        // The width is capped at 290 dp, converted to pixels for the current screen density.
        return SizeUtils.dp2px(290f)
    }

}
