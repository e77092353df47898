/*
 * Adapter that binds Student rows: it loads the avatar and shows the name. isCheck sets the
 * selected state of both the row and the name text, so selector drawables can mark chosen
 * students.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Student

class MyCourseClassDetailActivityInitViewClosure(layoutId:Int):BaseQuickAdapter<Student,BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, item: Student) {
        loadImage(helper.getView(R.id.ivHead),item.avatar)
        helper.setText(R.id.tvName,item.realname)
        helper.itemView.isSelected=item.isCheck
        helper.getView<TextView>(R.id.tvName).isSelected=item.isCheck
    }

}
