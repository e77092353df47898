/*
 * Binds one news item into a list row: cover image, title, a "publisher · time" line with the
 * creation time run through timeFormat, and the comment and read counts as text.
 */
package com.veldavio.studyinnicesch.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.R
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.common.timeFormat
import com.veldavio.studyinnicesch.data.entity.NewsBean

/**
 * 描述: 资讯适配器
 *
 **/
class IndexRecommendFragmentInitViewClosure16 internal constructor(layoutResId: Int) : BaseQuickAdapter<NewsBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        item.apply {
            // ivImage comes from the base module's R, while the text ids below are qualified with
            // the app module's R.
            loadImage(holder.getView(R.id.ivImage), newsCover)
            holder.setText(com.veldavio.studyinnicesch.R.id.tvMaster, title)
                .setText(com.veldavio.studyinnicesch.R.id.tvClass, "$publisher · ${createTime.timeFormat()}")
                .setText(com.veldavio.studyinnicesch.R.id.tvCommentCount, commentNum.toString())
                .setText(com.veldavio.studyinnicesch.R.id.tvRead, readNum.toString())
        }
    }

}
