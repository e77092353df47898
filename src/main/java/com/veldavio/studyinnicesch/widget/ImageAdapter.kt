/*
 * Binds picked media items to grid cells. An item with a null path is drawn as the add button, and
 * any other item as a removable thumbnail loaded from the most processed file it has.
 */
package com.veldavio.studyinnicesch.widget

import android.net.Uri
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.veldavio.base.util.GlideEngine
import com.veldavio.studyinnicesch.R

class ImageAdapter(data: MutableList<LocalMedia>? = null) :
        BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.recycle_item_image_add_view, data) {

    override fun convert(holder: BaseViewHolder, media: LocalMedia) {
        if (media.path == null) {
            holder.setGone(R.id.iv_delete, true).setGone(R.id.riv_image, true).setVisible(R.id.riv_add, true).setVisible(R.id.iv_add, true)
        } else {
            var path:String
            // Picks the file to show: an item that is only cut gives cutPath, any compressed item,
            // cut or not, gives compressPath, and anything else gives the original path.
            path = if (media.isCut && !media.isCompressed) {
                // 裁剪过
                media.cutPath
            } else if (media.isCompressed || media.isCut && media.isCompressed) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                media.compressPath
            } else {
                // 原图
                media.path
            }
            holder.setVisible(R.id.iv_delete, true).setVisible(R.id.riv_image, true).setGone(R.id.riv_add, true).setGone(R.id.iv_add, true)
            val imageEngine = GlideEngine()
            // Only an untouched original can reach this branch as a content URI. It is parsed and
            // turned back into a string before GlideEngine loads it into riv_image.
            if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) {
                path = Uri.parse(path).toString()
            }
            imageEngine.loadImage(context, path,holder.getView<ImageView>(R.id.riv_image))

        }
    }
}
