/*
 * Binds one comment per row: the avatar value goes to loadImage, the score sets the StarBar's
 * marks, and the nickname and content are set as text. The createTime is rendered by
 * getTimeFormatText, which reads it with the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CourseCommentBean
import com.veldavio.studyinnicesch.utils.getTimeFormatText
import com.veldavio.studyinnicesch.widget.StarBar

class CourseEvaluationAdapter(layoutResId: Int) : BaseQuickAdapter<CourseCommentBean, BaseViewHolder>(layoutResId) {

  override fun convert(holder: BaseViewHolder, item: CourseCommentBean) {
    loadImage(holder.getView(R.id.iv_header), item.avatar)
    holder.getView<StarBar>(R.id.bar).setStarMark(item.score)
    holder.setText(R.id.tv_name, item.nickname)
        .setText(R.id.tv_time, getTimeFormatText(item.createTime, "yyyy-MM-dd HH:mm:ss"))
        .setText(R.id.tv_course_evaluate_content, item.content)
  }
}
