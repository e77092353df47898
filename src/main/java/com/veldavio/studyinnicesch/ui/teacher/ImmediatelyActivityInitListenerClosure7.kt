/*
 * Deletes the current question after a confirmation prompt. It refuses when only one question
 * remains, so the list never becomes empty.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.graphics.Color
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.utils.XpopUtil

class ImmediatelyActivityInitListenerClosure7(val activity: ImmediatelyActivity) : kotlin.Function0<Unit> {
    override fun invoke() {
        XpopUtil.showCenterView(activity,
            "确定要删除本题吗？",
            "取消",
            "删除",
            Color.parseColor("#E24D24"),
            {
                it.dismiss()
            },
            {
                if (activity.Questions.size == 1) {
                    showToast(activity, "已经是最后一题")
                } else {
                    activity.Questions.removeAt(activity.questionsIndex)
                    // Keeps the index in range after removal. For example, with 3 questions and
                    // index 2, removing one leaves 2 items and index 1. At index 0 the index stays
                    // 0 and now points at what was the second question.
                    if(activity.questionsIndex==0){
                        activity.questionsIndex =0
                    }else{
                        activity.questionsIndex-=1
                    }
                    // Redraws the screen for the newly current question.
                    activity.showView(activity.Questions[activity.questionsIndex])
                    activity.showOnNext()
                    showToast(activity, "删除成功")
                }
                // Runs in both branches, so the prompt also closes when deletion is refused.
                it.dismiss()
            }
        )
    }
}
