/*
 * Adapter that fills rows from a caller-supplied list of StudyScheduleStudent, loading each avatar
 * and showing the real name followed by a colored leave marker when leaveStatus is set. Unlike the
 * Student adapter, the name here is not wrapped in bold tags.
 */
package com.veldavio.studyinnicesch.fragment

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.StudySchedule
import com.veldavio.studyinnicesch.data.entity.StudyScheduleStudent

class StudyFragmentInitViewConvertClosure2x3(
    private val schedule: StudySchedule,
    layoutRes: Int,
    data: MutableList<StudyScheduleStudent>
) : BaseQuickAdapter<StudyScheduleStudent, BaseViewHolder>(layoutRes, data) {
    override fun convert(holder: BaseViewHolder, item: StudyScheduleStudent) {
        holder.apply {
            loadImage(getView(R.id.ivHead), item.avatar)
            // The name and the suffix are parsed together as HTML, so only the font tag changes
            // color and the name keeps the default style.
            setText(
                R.id.tvName,
                Html.fromHtml(
                    item.realname + if (item.leaveStatus) {
                        "<font color='#F07D7D'>(请假)</font>"
                    } else {
                        ""
                    }
                )
            )
        }
    }
}
