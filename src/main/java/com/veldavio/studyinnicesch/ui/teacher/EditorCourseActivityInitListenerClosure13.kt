package com.veldavio.studyinnicesch.ui.teacher

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat

import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.ReleaseEvent

internal class EditorCourseActivityInitListenerClosure13(private val activity: EditorCourseActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isEdit) {
            if (!activity.isCheck) {
                activity.showToast("请勾选版权声明")
            } else {
                // A null courseName is treated as no course data at all, which is checked
                // separately from an empty name.
                if (activity.mBean.courseDetail.courseName == null) {
                    activity.showToast("请填写课程数据")
                } else {
                    if (activity.mBean.courseDetail.courseName!!.isEmpty()) {
                        activity.showToast("请填写课程名称")
                    } else {
                        if (activity.mBean.courseDetail.categoryName!!.isEmpty()) {
                            activity.showToast("请选择线上课程科目")
                        } else {
                            if (activity.mBean.courseDetail.courseContents.isNullOrEmpty()) {
                                activity.showToast("请填写课程详情")
                            } else {
                                if (activity.mBean.chapters.isNullOrEmpty()) {
                                    activity.showToast("请填写课程目录")
                                } else {

                                    // The price field must be non-empty before parsing, so a blank
                                    // field and unparsable text such as "." get the same toast.
                                    if (activity.findViewById<AppCompatEditText>(R.id.tv_price).text.isNullOrEmpty()) {
                                        activity.showToast("请输入课程价格")
                                    } else {
                                        val salePrice =
                                            activity.findViewById<AppCompatEditText>(R.id.tv_price).text.toString().toDoubleOrNull()
                                        if (salePrice == null) {
                                            activity.showToast("请输入课程价格")
                                            // Returning here skips all later writes, so mBean
                                            // stays unchanged when the sale price is invalid.
                                            return
                                        }
                                        // The price is stored multiplied by 100; for example, an
                                        // input of "25.5" becomes 2550.0.
                                        activity.mBean.courseDetail.salePrice = salePrice * 100
                                        if (activity.findViewById<AppCompatEditText>(R.id.tv_original).text.isNullOrEmpty()) {
                                            // The original price is optional. Blank input becomes
                                            // 0.0, and unlike the sale price, unparsable text also
                                            // becomes 0.0 without a toast.
                                            activity.mBean.courseDetail.originalPrice = 0.0
                                        } else {
                                            activity.mBean.courseDetail.originalPrice =
                                                (activity.findViewById<AppCompatEditText>(R.id.tv_original).text.toString().toDoubleOrNull() ?: 0.0) * 100
                                        }
                                        activity.mBean.courseDetail.hideStatus =
                                            activity.findViewById<SwitchCompat>(R.id.sw_hide).isChecked
                                        // The type stays empty if the type picker was never used,
                                        // so it defaults to "VIDEO" here.
                                        if (activity.mBean.courseDetail.onlineCourseType.isEmpty())
                                            activity.mBean.courseDetail.onlineCourseType = "VIDEO"
                                        // The trailing lambda posts ReleaseEvent and then finishes
                                        // the activity. When it runs is decided by
                                        // teachEditCourseid.
                                        activity.mPresenter.teachEditCourseid(
                                            activity.courseId,
                                            activity.mBean
                                        ) {
                                            EventBus.post(ReleaseEvent())
                                            activity.finish()
                                        }

                                    }

                                }
                            }
                        }
                    }
                }
            }
        } else {
            activity.finish()
        }
    }
}
