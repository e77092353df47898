/*
 * Lets the teacher mark the current question as required or not, using a bottom list with two
 * labels. The picked label is shown in tv_will, and its position sets mustPracticeStatus on the
 * question at questionsIndex.
 */
package com.veldavio.studyinnicesch.ui.teacher

import androidx.appcompat.widget.AppCompatTextView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.XpopUtil

class ImmediatelyActivityInitListenerClosure2(val activity: ImmediatelyActivity) : Function0<Unit> {
    override fun invoke() {
        XpopUtil.showBottomRv(
            activity,
            mutableListOf("必做", "非必做")
        ) { pop, postion, str ->
            activity.isEdit = true
            activity.findViewById<AppCompatTextView>(R.id.tv_will).text = str

            // Position 0 sets the flag to true and 1 sets it to false; any other position leaves
            // it unchanged.
            when (postion) {
                0 -> {
                    activity.Questions[activity.questionsIndex].mustPracticeStatus = true
                }
                1 -> {
                    activity.Questions[activity.questionsIndex].mustPracticeStatus = false
                }
            }

            pop.dismiss()
        }
    }
}
