/*
 * Handles clicks in the course share layer, using the owning activity reached through the closure
 * for its course id and image. WeChat sharing sends the course image together with a path carrying
 * the course id and the stored invitation code. The moments and save options first capture the
 * llImage view as a bitmap; the moments option shares that bitmap, and the save option writes it
 * to storage.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.view.View

import com.veldavio.base.common.showToast
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.saveBitmap
import com.veldavio.studyinnicesch.common.takeScreenShot
import com.veldavio.studyinnicesch.utils.ShareUtil

import per.goweii.anylayer.Layer

internal class TeachCourseDetailActivityInitDataClosure2x2(private val closure: TeachCourseDetailActivityInitDataClosure2) : Layer.OnClickListener {

    override fun onClick(anyLayer: Layer, v: View) {
        when (v.id) {

            R.id.share_wx -> { //分享到微信
                ShareUtil.shareWx(closure.activity, "", closure.activity.courseImage,"课程","pages/home/homeIndex/homeIndex?id="+closure.activity.courseId+"&code="+AppPrefsUtils.getString("invitationCode")+"&t=2")
            }

            R.id.share_quan -> { //分享到朋友圈

                val iv = anyLayer.getView<View>(R.id.llImage)
                val temp = takeScreenShot(iv!!)
                // A null screenshot skips sharing without any message.
                if (temp != null) {
                    ShareUtil.shareImage(closure.activity, temp)
                }
            }

            R.id.share_img -> {//保存图片
                val iv = anyLayer.getView<View>(R.id.llImage)
                val temp = takeScreenShot(iv!!)
                if (temp != null) {
                    val path = closure.activity.saveBitmap(temp)
                    // A null or empty path from saveBitmap counts as failure.
                    if (!path.isNullOrEmpty()) {
                        closure.activity.showToast("成功保存到$path")
                    } else {
                        closure.activity.showToast("保存失败")
                    }
                }
            }
        }
        // Runs after every click, including ids not matched above, so any tap closes the layer.
        anyLayer.dismiss()
    }


}
