/*
 * Loads each image path into the row's rounded image through GlideEngine. It hides the delete
 * button whenever the owning ProblemView is in look or check mode.
 */
package com.veldavio.studyinnicesch.widget.homework

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.util.GlideEngine
import com.veldavio.studyinnicesch.R

class ProblemViewImageAdapterClosure constructor(private val owner: ProblemView, layoutId :Int): BaseQuickAdapter<String, BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: String) {

        GlideEngine().loadImage(context,item,holder.getView<ImageView>(R.id.riv_image))

        // Both flags are read at bind time, so a change to mIsLook or mIsCheck only appears after
        // the rows rebind.
        holder.setGone(R.id.iv_delete,owner.mIsLook||owner.mIsCheck)
    }
}
