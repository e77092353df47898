/*
 * Binds each Student to a list row by loading the avatar into the head image and setting the name
 * label. The real name is shown in bold, with a colored leave marker appended when leaveStatus is
 * true, and the combined markup is parsed by Html.fromHtml before display.
 */
package com.veldavio.studyinnicesch.fragment

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Student

/**
 * 学生头像展示
 */
class StudyFragmentInitViewClosure(layoutRes: Int) : BaseQuickAdapter<Student, BaseViewHolder>(layoutRes) {
    override fun convert(holder: BaseViewHolder, item: Student) {
        holder.apply {
            loadImage(getView(R.id.ivHead), item.avatar)
            // When the student is not on leave, the suffix is an empty string, so only the bold
            // name remains.
            setText(
                R.id.tvName,
                Html.fromHtml(
                    "<b>${item.realname}</b>" + if (item.leaveStatus) {
                        "<font color='#F07D7D'>(请假)</font>"
                    } else {
                        ""
                    }
                )
            )
        }
    }
}
