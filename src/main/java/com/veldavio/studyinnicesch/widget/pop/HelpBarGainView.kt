/*
 * Shows a centered popup with the result of one bargain help. It shows how far the total has gone
 * toward the full price, the helper's avatar, the course, and a message and button label chosen by
 * the help type. All setup runs in onCreate, after the layout is inflated. The percent label is
 * placed inside a posted block, because it needs measured widths. Pressing the action button
 * passes the popup and the help type back to the caller.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.removeLastZero
import android.widget.ProgressBar

class HelpBarGainView(context: Context, help: HelpBarData, onClick: (HelpBarGainView, Int) -> Unit) :
    CenterPopupView(context) {
    private var mHelp = help
    private var mOnClick = onClick


    override fun onCreate() {
        super.onCreate()
        // Progress is the bargained amount plus this help's amount, divided by the bargained
        // amount plus what remains to cut. For example, bargained 300, price 100 and remaining 200
        // gives 400 / 500 = 0.8, which is 80%.
        var p = (mHelp.bargainedPrice + mHelp.price) / (mHelp.bargainedPrice + mHelp.remainBargainPrice)
        // The displayed percentage and its label position are capped at 100
        val percent = if ((p * 100) > 100) 100.0 else p * 100
        findViewById<AppCompatTextView>(R.id.tv_percent).text = "${percent.removeLastZero()}%"
        findViewById<ProgressBar>(R.id.pb_plan).apply {
            max = 100
            // This is not capped like percent, but with max = 100 the ProgressBar clamps any
            // higher value to a full bar.
            progress = (100 * p).toInt()
        }
        // Posting defers the block until after layout, so the label's width is known rather than
        // 0.
        findViewById<ProgressBar>(R.id.pb_plan).post {
            val dp20 = SizeUtils.dp2px(20F)
            findViewById<AppCompatTextView>(R.id.tv_percent).let {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                // The label's right edge is aligned to the filled length of the bar, which spans
                // the popup's max width minus 20dp on each side. For example, with maxWidth 900px,
                // 20dp = 60px, percent 80 and a label width of 100px, the margin is (900 − 120) ×
                // 0.8 − 100 = 524.
                params.leftMargin = Math.ceil(((maxWidth - dp20 * 2) * (percent / 100) - it.width).toDouble()).toInt()
                it.layoutParams = params
            }

        }
        findViewById<RoundedImageView>(R.id.riv_head).loadImage(mHelp.avater)
        findViewById<RoundedImageView>(R.id.riv_course).loadImage(mHelp.courseCover)
        findViewById<AppCompatTextView>(R.id.tv_name).text = mHelp.nickname
        findViewById<AppCompatTextView>(R.id.tv_course_name).text = mHelp.courseName
        // Type 0 tells the user how much the helper cut for them, and type 1 thanks the user for
        // cutting for someone else. Any other type leaves the text and button label from the
        // layout.
        when (mHelp.type) {
            0 -> {
                SpanUtils.with(findViewById<AppCompatTextView>(R.id.tv_price))
                    .append("帮你砍了")
                    .append("${(mHelp.price / 100).removeLastZero()}元")
                    .setForegroundColor(Color.parseColor("#FFFF5525"))
                    .create()
                findViewById<AppCompatButton>(R.id.btn_again).text = "邀请微信好友继续砍价"
            }
            1->{
                SpanUtils.with(findViewById<AppCompatTextView>(R.id.tv_price))
                    .append("谢谢你帮他砍了")
                    .append("${(mHelp.price / 100).removeLastZero()}元")
                    .setForegroundColor(Color.parseColor("#FFFF5525"))
                    .create()
                findViewById<AppCompatButton>(R.id.btn_again).text = "我也要砍价获课程"
            }
        }

        // The popup is not dismissed here; the callback decides what to do with it.
        findViewById<AppCompatButton>(R.id.btn_again).onClick {
            mOnClick(this@HelpBarGainView, mHelp.type)
        }
        findViewById<AppCompatImageView>(R.id.iv_close).onClick {
            dismiss()
        }
    }


    override fun getImplLayoutId() = R.layout.help_bar_gain_pop_view

}
