/*
 * Binds news search results into rows: cover image, publisher with time, title, and read and
 * comment counts.
 */
package com.veldavio.studyinnicesch.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SearchNew

/**
 * 资讯列表适配器
 */
class SearchMultipleFragmentInitViewClosure13(inflate: Int)
    : BaseQuickAdapter<SearchNew, BaseViewHolder>(inflate) {

    override fun convert(helper: BaseViewHolder, item: SearchNew) {
        helper.getView<ImageView>(R.id.ivImage).loadImage(item.newsCover)
        // Publisher and creation time share one field, joined by a middle dot. The counts are
        // converted to strings, because an Int passed to setText would be read as a resource id.
        helper.setText(R.id.tvClass, item.publisher + "·" + item.createTime)
            .setText(R.id.tvComment, item.commentNum.toString())
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvRead, item.readNum.toString())
    }

}
