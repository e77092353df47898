/*
 * Shares content to WeChat through the Umeng ShareAction API: a mini-program card, a bitmap image,
 * or a web link. When a cover URL is given, the card waits for Glide to load it and shares from
 * the load callback. The share is therefore asynchronous and does not happen if the load fails.
 * With no cover, the app logo is used and the share runs at once.
 */
package com.veldavio.studyinnicesch.utils

import android.app.Activity
import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.veldavio.studyinnicesch.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

object ShareUtil{
     fun shareWx(context:Activity,url:String,coverUrl:String,description:String,path:String){

        // One card object is created up front and filled identically in either branch, so title,
        // description, path and user name match in both cases.
        val share = UMMin("www.baidu.com")
         LogUtils.e(coverUrl)
         LogUtils.e(description)
         LogUtils.e(path)
         if (coverUrl.isEmpty()){
             share.setThumb(UMImage(context, R.mipmap.app_logo))
             share.title = "良校择学"
             share.description = description
             share.setPath(path)
             share.setUserName("MINI_PROGRAM_ID_PLACEHOLDER")
             ShareAction(context)
                     .setPlatform(SHARE_MEDIA.WEIXIN)
                     .withMedia(share)
                     .share()
         } else {
             Glide.with(context)
                     .asBitmap()
                     .load(coverUrl)
                     .centerCrop()
                     .into(object: SimpleTarget<Bitmap?>(500,400){

                         override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                             //封面加载完成后再执行分享
                             val image = UMImage(context, resource)
                             share.setThumb(image)
                             share.title = "良校择学"
                             share.description = description
                             share.setPath(path)
                             share.setUserName("MINI_PROGRAM_ID_PLACEHOLDER")
                             ShareAction(context)
                                 .setPlatform(SHARE_MEDIA.WEIXIN)
                                 .withMedia(share)
                                 .share()
                         }

                     })
         }


    }

    /**
     * The same bitmap is both the shared image and its thumbnail. The platform defaults to WeChat
     * Moments.
     */
    fun shareImage(context: Activity, path: Bitmap, platForm: SHARE_MEDIA = SHARE_MEDIA.WEIXIN_CIRCLE) {
        val image = UMImage(context, path)
        image.setThumb(UMImage(context, path))
        ShareAction(context)
                .setPlatform(platForm)//传入平台
                .withMedia(image)
                .share()
    }

    /**
     * Posts a link to WeChat Moments, using name as both title and description and coverUrl as the
     * thumbnail.
     */
    fun shareWeb(activity: Activity,url: String,name: String,coverUrl: String){
        ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(UMWeb(url,name,name, UMImage(activity,coverUrl)))
                .share()


    }

}
