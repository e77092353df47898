/*
 * Binds teaching course categories, showing the category name beside a tag whose text and styling
 * depend on the course type.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.TeachingCourseCategory

class TeacherDetailActivityInitViewClosure5(layoutId: Int) :
    BaseQuickAdapter<TeachingCourseCategory, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: TeachingCourseCategory) {
        // The when both styles the tag and yields its text. MAIN gets the f60 background and the
        // label 主授; SUB gets the fa0 background and the label 副授. Any other courseType gives empty
        // text and keeps whatever background and text color the view already had.
        helper.setText(
            R.id.tvTagCourseSort, when (item.courseType) {
                "MAIN" -> {
                    helper.setBackgroundResource(R.id.tvTagCourseSort, R.drawable.bg_radius_2_f60);
                    helper.setTextColor(R.id.tvTagCourseSort, Color.parseColor("#FFFA6400"));
                    "主授"
                }
                "SUB" -> {
                    helper.setBackgroundResource(R.id.tvTagCourseSort, R.drawable.bg_radius_2_fa0);
                    helper.setTextColor(R.id.tvTagCourseSort, Color.parseColor("#FFFAA400"))
                    "副授"
                }
                else -> ""
            }
        )
            .setText(R.id.tvCourseSortName, item.categoryName)
    }
}
