/*
 * Opens a wheel picker for the online course type, in edit mode only. It pre-selects the current
 * onlineCourseType and shows the picked label in tv_type. Each of the four known labels is mapped
 * to the type code stored in mBean.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.widget.TextView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.XpopUtil

internal class EditorCourseActivityInitListenerClosure6(private val activity: EditorCourseActivity) : () -> Unit {
    override fun invoke() {
        // Outside edit mode the click does nothing.
        if (activity.isEdit) {
            XpopUtil.showWheelPop(
                activity,
                activity.mBean.courseDetail.onlineCourseType
            ) {
                val tv = activity.findViewById<TextView>(R.id.tv_type)
                tv.text = it
                // Any other label updates the TextView but leaves onlineCourseType unchanged.
                when (it) {
                    "图文课" -> {
                        activity.mBean.courseDetail.onlineCourseType = "ARTICLE"
                    }
                    "录播课" -> {
                        activity.mBean.courseDetail.onlineCourseType = "VIDEO"
                    }
                    "组合课" -> {
                        activity.mBean.courseDetail.onlineCourseType = "COMBINE"
                    }
                    "音频课" -> {
                        activity.mBean.courseDetail.onlineCourseType = "AUDIO"
                    }
                }
            }
        }
    }
}
