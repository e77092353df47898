/*
 * Lists a teacher's campuses by writing each TeacherCampuse's campusName into the row's
 * tvCampusName text view. No other field of the entity is shown.
 */
package com.veldavio.studyinnicesch.ui.student

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.TeacherCampuse

class TeacherDetailActivityInitViewClosure4(layoutId: Int) :
    BaseQuickAdapter<TeacherCampuse, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: TeacherCampuse) {
        helper.setText(R.id.tvCampusName, item.campusName)
    }
}
