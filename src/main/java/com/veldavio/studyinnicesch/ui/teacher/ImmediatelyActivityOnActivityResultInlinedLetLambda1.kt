/*
 * Takes voice paths produced by an activity result and records each one as a VOICE entry on the
 * current question and in the adapter, carrying the duration held in the shared AtomicReference.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.blankj.utilcode.util.LogUtils
import com.veldavio.studyinnicesch.data.entity.ProblemData
import com.veldavio.studyinnicesch.data.entity.QuestionPost
import java.util.concurrent.atomic.AtomicReference

internal class ImmediatelyActivityOnActivityResultInlinedLetLambda1(val duration: AtomicReference<Long?>, val activity: ImmediatelyActivity) :
    Function1<List<String>, Unit> {
    override fun invoke(it: List<String>) {
        it.forEach { voice ->
            LogUtils.e(voice)
            activity.isEdit = true
            // duration.get() is read separately for each item, so every entry gets whatever value
            // the reference holds at that moment, including null.
            activity.Questions[activity.questionsIndex].question.add(
                QuestionPost(
                    "VOICE", voice, duration.get()
                )
            )
            activity.adapter.addData(ProblemData("VOICE", voice, duration.get(), itemType = 1))
        }
    }

}
