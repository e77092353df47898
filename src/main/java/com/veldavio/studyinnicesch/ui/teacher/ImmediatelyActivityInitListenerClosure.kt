/*
 * Opens a bottom list of four answer-format options and, when one is picked, records that format
 * on the question being edited and shows the picked label. The activity's isEdit flag is set, and
 * the popup is then closed.
 */
package com.veldavio.studyinnicesch.ui.teacher

import androidx.appcompat.widget.AppCompatTextView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.XpopUtil

internal class ImmediatelyActivityInitListenerClosure(private val activity: ImmediatelyActivity) :
    Function0<Unit> {
    override fun invoke() {
        XpopUtil.showBottomRv(
            activity,
            mutableListOf("图文", "语音", "视频", "文本")
        ) { pop, index, data ->
            activity.isEdit = true
            val tvAnswer = activity.findViewById<AppCompatTextView>(R.id.tv_answer)
            tvAnswer.text = data
            // Positions follow the order of the option list above
            when (index) {
                0 -> {
                    // The question picked by questionsIndex is changed in place. An index outside
                    // 0..3 leaves answerType as it was but still updates the label.
                    activity.Questions[activity.questionsIndex].answerType = "IMAGE_TEXT"
                }
                1 -> {
                    activity.Questions[activity.questionsIndex].answerType = "VOICE"
                }
                2 -> {
                    activity.Questions[activity.questionsIndex].answerType = "VIDEO"
                }
                3 -> {
                    activity.Questions[activity.questionsIndex].answerType = "TEXT"
                }
            }
            pop.dismiss()
        }
    }
}
