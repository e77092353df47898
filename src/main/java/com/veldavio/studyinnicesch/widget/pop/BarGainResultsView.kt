/*
 * Shows a centred popup with the result of a bargain, meaning a price-cutting deal. A percentage
 * label sits along a progress bar. The rest of the popup takes its look from the status: 0 means
 * success, 1 means failure. onCreate fills the views once the popup is inflated. The action button
 * passes the popup and its status back to the caller. Closing is left to the caller or the close
 * icon.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.graphics.Color
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.removeLastZero
import kotlin.math.ceil

class BarGainResultsView(
    context: Context,
    private var mStatus: Int,
    private var mProgress: Double,
    private var mOnClick: ((BarGainResultsView, Int) -> Unit)
) :
    CenterPopupView(context) {
    override fun onCreate() {

        super.onCreate()

        findViewById<AppCompatTextView>(R.id.tv_percent).apply {

            // mProgress is treated as a fraction, so 0.35 becomes 35 before formatting and gets a
            // percent sign.
            text = "${(mProgress * 100).removeLastZero()}%"
        }

        findViewById<ProgressBar>(R.id.pb_plan).max = 100

        // toInt truncates rather than rounds, so 0.357 fills the bar to 35 of 100.
        findViewById<ProgressBar>(R.id.pb_plan).progress = (mProgress * 100).toInt()

        // The label's margin depends on its measured width, which is only known after layout, so
        // the positioning is posted to run after the bar is laid out.
        findViewById<ProgressBar>(R.id.pb_plan).post {

            val dp20 = SizeUtils.dp2px(20f)

            val params =
                findViewById<AppCompatTextView>(R.id.tv_percent).layoutParams as ConstraintLayout.LayoutParams

            // The track is maxWidth less 20dp on each side, and the label's right edge is placed
            // at the progress point. For example, with maxWidth 600px and a 20dp inset of 60px,
            // the track is 480px. At progress 0.5 that point is 240px, and a label 80px wide gets
            // a margin of 160px.
            params.leftMargin =
                (ceil((((maxWidth - dp20 * 2) * mProgress) - findViewById<AppCompatTextView>(R.id.tv_percent).width))).toInt()

            findViewById<AppCompatTextView>(R.id.tv_percent).layoutParams = params

        }

        // Any status other than 0 or 1 leaves the texts, icon and button styling as the layout
        // defines them.
        when (mStatus) {

            0 -> {

                // Only the amount segment gets the highlight colour. The surrounding text keeps
                // the view's own colour.
                SpanUtils.with(findViewById(R.id.tv_results)).append("恭喜您砍价成功 您已 ")
                    .append("0")
                    .setForegroundColor(Color.parseColor("#FFFF5525"))
                    .append(" 元拿到了这门课程").create()

                findViewById<AppCompatButton>(R.id.btn_send).text = "查看订单"

                findViewById<AppCompatImageView>(R.id.iv_status).setImageResource(R.mipmap.bargain_success)

                findViewById<AppCompatButton>(R.id.btn_send)
                    .setBackgroundResource(R.drawable.hollow_19dp_cc_shape)

                findViewById<AppCompatButton>(R.id.btn_send)
                    .setTextColor(Color.parseColor("#333333"))

            }

            1 -> {

                findViewById<AppCompatImageView>(R.id.iv_status).setImageResource(R.mipmap.bargain_failure)

                findViewById<AppCompatTextView>(R.id.tv_results).text = "您未在限时的时间内完成砍价"

                findViewById<AppCompatButton>(R.id.btn_send).text = "砍价大厅"

                findViewById<AppCompatButton>(R.id.btn_send)
                    .setBackgroundResource(R.drawable.radian_dp19_977_527_shape)

                findViewById<AppCompatButton>(R.id.btn_send)
                    .setTextColor(Color.WHITE)
            }

        }

        // The button does not dismiss the popup. The callback gets the popup and the status so it
        // can choose the next step and close it.
        findViewById<AppCompatButton>(R.id.btn_send).onClick {

            mOnClick.invoke(this, mStatus)

        }

        findViewById<AppCompatImageView>(R.id.iv_close).onClick {

            dismiss()

        }

    }


    override fun getImplLayoutId(): Int {
        return R.layout.bar_gain_results_view
    }

}
