/*
 * Binds a list of image URL strings by loading each one into the row's ivImage view through
 * loadImage, passing 8 as the third argument. The id comes from the base module's R.
 */
package com.veldavio.studyinnicesch.ui.student

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.R
import com.veldavio.base.common.loadImage

class TeacherDetailActivityInitViewClosure2(layoutId: Int)
    : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: String) {
        loadImage(helper.getView(R.id.ivImage), item, 8)
    }
}
