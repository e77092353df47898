/*
 * Lets the picture selector load images through Glide. Plain, folder-cover and grid loads go
 * straight into the ImageView, and the last two are center-cropped. The preview load instead
 * decodes a bitmap into its own target, so that it can report loading state and choose between the
 * plain ImageView and the long-image view.
 */
package com.veldavio.base.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**PictureSelector 的 Glide 图片加载引擎*/
class GlideEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Preview load: the callback, when present, hears onShowLoading when the request starts and
     * onHideLoading when it fails or a bitmap arrives.
     */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            // 长图交给长图控件显示，其余的显示在普通图片控件上
            override fun setResource(resource: Bitmap?) {
                // A null bitmap leaves both views and the loading indicator unchanged.
                if (resource == null) return
                callback?.onHideLoading()
                // Treated as long only when a long-image view exists and MediaUtils.isLongImg
                // accepts the bitmap's width and height; otherwise the bitmap goes to the plain
                // ImageView.
                val isLong = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                // Exactly one of the two views ends up visible, so a view left shown by an earlier
                // image is hidden again.
                longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
                imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                // The !! holds because isLong is true only when longImageView is non-null.
                if (isLong) longImageView!!.setImage(ImageSource.bitmap(resource)) else imageView.setImageBitmap(resource)
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // asBitmap decodes a single still image, so animated sources show only one frame.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }
}
