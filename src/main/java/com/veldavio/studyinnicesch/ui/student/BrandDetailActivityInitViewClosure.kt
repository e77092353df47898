/*
 * Adapter for recommended-school rows that loads the campus cover, then fills title, distance,
 * tags, a course and teacher count line and the score through chained holder setters.
 */
package com.veldavio.studyinnicesch.ui.student

import android.text.Html
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.RecommendSchoolBean
import com.veldavio.studyinnicesch.utils.toScore

class BrandDetailActivityInitViewClosure(layoutResId: Int) :
    BaseQuickAdapter<RecommendSchoolBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: RecommendSchoolBean) {
        holder.getView<ImageView>(com.veldavio.base.R.id.ivImage).loadImage(item.campusCover)

        // Tags arrive separated by semicolons and are shown with slashes, so "a;b" becomes "a/b".
        // The detail line is parsed as HTML so that both counts render in the highlight colour.
        holder.setText(R.id.tvTitle, item.campusName)
            .setText(R.id.tvKilometer, item.distance.toKilometer())
            .setText(R.id.tvClass, item.tags?.replace(";", "/"))
            .setText(
                R.id.tvDetail,
                Html.fromHtml(
                    "<font color='#5FCC27'>${item.courseNum}</font>门课程 · <font color=#5FCC27>${item.teacherNum}</font>位老师"
                )
            )
            .setText(R.id.tvWindow, item.score.toScore())
    }
}
