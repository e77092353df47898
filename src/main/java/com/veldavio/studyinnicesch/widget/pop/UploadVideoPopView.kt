/*
 * Shows a centered upload dialog with a tip, a progress bar capped at 100 and a percentage label
 * that follows the fill. Callers pass byte counts to showProcess after onCreate has run.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.veldavio.studyinnicesch.R
import kotlin.math.roundToInt

class UploadVideoPopView(
    context: Context,
    tip: String
) : CenterPopupView(context) {

    private val mTip = tip

    override fun onCreate() {
        super.onCreate()
        findViewById<ProgressBar>(R.id.pb_plan).max = 100
        findViewById<AppCompatTextView>(R.id.tv_tip).text = mTip
    }

    /**
     * @param currentSize 已上传的大小
     * @param totalSize 文件的总大小
     */
    fun showProcess(currentSize: Long, totalSize: Long) {

        //计算百分比
        val process = currentSize.toFloat() / totalSize.toFloat()
        // process is the uploaded fraction, so 30 of 120 bytes gives 0.25, progress 25 and the
        // text "25%". totalSize must be positive, because 0/0 gives NaN and roundToInt throws on
        // NaN.
        val dp12 = SizeUtils.dp2px(12f)
        // post runs the updates on the UI thread after pending layout, so tv_percent has a
        // measured width.
        findViewById<ProgressBar>(R.id.pb_plan).post {
            val leftMargin = (maxWidth - dp12 * 2) * process
            findViewById<AppCompatTextView>(R.id.tv_percent).layoutParams =
                (findViewById<AppCompatTextView>(R.id.tv_percent).layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Offsets the label by the filled track length minus its own width; with a
                    // 600px track at 0.5, a 100px label gets leftMargin 200.
                    this.leftMargin = (leftMargin - (findViewById<AppCompatTextView>(R.id.tv_percent).width)).toInt()
                }
            findViewById<ProgressBar>(R.id.pb_plan).progress = (process.toDouble()*100).roundToInt()

            findViewById<AppCompatTextView>(R.id.tv_percent).text =
                "${(process.toDouble()*100).roundToInt()}%"
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.upload_video_pop_view
    }
}
