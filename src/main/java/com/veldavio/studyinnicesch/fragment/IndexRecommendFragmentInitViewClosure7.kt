/*
 * Binds one featured campus into a row: background cover, name, distance, tags with semicolons
 * shown as slashes, a course and teacher count line built from HTML with the numbers in green, and
 * a score from toScore.
 */
package com.veldavio.studyinnicesch.fragment

import android.text.Html

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.RecommendAusleseCampuse
import com.veldavio.studyinnicesch.utils.toScore

/**
 * 描述: 精选校区适配器
 *
 */
class IndexRecommendFragmentInitViewClosure7 internal constructor(layoutResId: Int)
    : BaseQuickAdapter<RecommendAusleseCampuse, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: RecommendAusleseCampuse) {
        item.apply {
            //校区背景图片
            loadImage(holder.getView(R.id.vBg), campusCover)

            holder.setText(R.id.tvMaster, campusName)//校区名称
                .setText(R.id.tvSchoolAddress, distance.toKilometer())//距离
                .setText(R.id.tvClass, tags.replace(";","/"))//校区标签
                .setText(R.id.tvDetail, Html.fromHtml( "<font color='#5FCC27'>$courseNum</font>门课程" +" · "+ "<font color=#5FCC27>$teacherNum</font>位老师"))//课程数和老师数
                .setText(R.id.tvScore, item.score.toScore())//评分
        }
    }
}
