/*
 * Binds one recommended campus into a list row: cover, name, distance, a course and teacher count
 * line built from HTML with the numbers in green, a score, and at most three tags.
 */
package com.veldavio.studyinnicesch.fragment

import android.text.Html

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.R
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.RecommendSchoolBean
import com.veldavio.studyinnicesch.utils.toScore

/**
 * 描述: 推荐列表适配器
 *
 **/
class IndexRecommendFragmentInitViewClosure18 internal constructor(layoutResId: Int)
    : BaseQuickAdapter<RecommendSchoolBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: RecommendSchoolBean) {
        item.apply {
            loadImage(holder.getView(R.id.ivImage),campusCover)
            holder.setText(com.veldavio.studyinnicesch.R.id.tvMaster, campusName)
                .setText(com.veldavio.studyinnicesch.R.id.tvSchoolAddress, distance.toKilometer())
                .setText(com.veldavio.studyinnicesch.R.id.tvDetail, Html.fromHtml("<font color='#5FCC27'>$courseNum</font>门课程" + " · " + "<font color=#5FCC27>$teacherNum</font>位老师"))
                .setText(com.veldavio.studyinnicesch.R.id.tvScore, score.toScore().toString())
            //标签最多展示三个
            val tagStr = tags?.replace(";", "/") ?: ""
            // Clears the tag text first, so a recycled row shows nothing when tags is null or
            // empty.
            holder.setText(com.veldavio.studyinnicesch.R.id.tvClass, "")
            if (tagStr.isNotEmpty()) {
                val tagList = tagStr.split("/").filter { it.isNotEmpty() }
                // Tags are split on "/" and empty pieces are dropped. With more than three tags,
                // only the first three are kept, so "A;B;C;D" becomes "A/B/C". Three or fewer show
                // the whole converted string.
                if (tagList.size > 3) {
                    holder.setText(com.veldavio.studyinnicesch.R.id.tvClass, tagList[0] + "/" + tagList[1] + "/" + tagList[2])
                } else {
                    holder.setText(com.veldavio.studyinnicesch.R.id.tvClass, tagStr)
                }
            }
        }
    }
}
