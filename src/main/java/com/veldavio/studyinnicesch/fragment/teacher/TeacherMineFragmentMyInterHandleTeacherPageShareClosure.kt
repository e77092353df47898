/*
 * Shows a bottom dialog for sharing a teacher's page, filled from the TeacherBean passed to invoke
 * and from the signed-in user's info. The dialog slides in and out from the bottom. When shown, it
 * binds the avatar, name, title, stats and a QR code image. Clicks on the three share buttons and
 * the close view go to one listener. WeChat sharing sends a mini-program path carrying the teacher
 * id and the stored invitation code, while the other two actions capture the llImage view as a
 * bitmap and either share it or save it.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.animation.Animator
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.veldavio.base.common.BaseConstant
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.showToast
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.widget.CircleImageView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.saveBitmap
import com.veldavio.studyinnicesch.common.takeScreenShot
import com.veldavio.studyinnicesch.common.userInfo
import com.veldavio.studyinnicesch.data.entity.TeacherBean
import com.veldavio.studyinnicesch.utils.ShareUtil
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.utils.AnimatorHelper

/**
 * Implements the function type so it can be passed wherever a (TeacherBean) -> Unit callback is
 * expected.
 */
class TeacherMineFragmentMyInterHandleTeacherPageShareClosure(val inter: TeacherMineFragment.MyInter) : (TeacherBean) -> Unit {
    override fun invoke(mTeacherBean: TeacherBean) {

        AnyLayer.dialog(inter.fragment.activity!!)
            .contentView(R.layout.dialog_teacher_share_view)
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .contentAnimator(object : Layer.AnimatorCreator {
                override fun createInAnimator(content: View): Animator {
                    return AnimatorHelper.createBottomInAnim(content)
                }

                override fun createOutAnimator(content: View): Animator {
                    return AnimatorHelper.createBottomOutAnim(content)
                }
            })
            .onClick(object : Layer.OnClickListener{
                override fun onClick(anyLayer: Layer, v: View) {
                    when (v.id) {
                        R.id.share_wx -> {
                            ShareUtil.shareWx(
                                inter.fragment.activity!!,
                                "",
                                mTeacherBean.teacherDetail.teacherAvatar,
                                "老师",
                                "pages/home/homeIndex/homeIndex?tId=" + mTeacherBean.teacherDetail.teacherId + "&code=" + AppPrefsUtils.getString(
                                    "invitationCode"
                                )
                            )
                        }
                        R.id.share_quan -> {
                            // Both image actions capture llImage, the card filled in bindData, so
                            // the picture matches what the dialog shows, and a null capture skips
                            // the action silently.
                            val bitmap = takeScreenShot(anyLayer.getView<View>(R.id.llImage)!!)
                            if (bitmap != null) {
                                ShareUtil.shareImage(inter.fragment.activity!!, bitmap)
                            }
                        }
                        R.id.share_img -> {
                            val bitmap = takeScreenShot(anyLayer.getView<View>(R.id.llImage)!!)
                            if (bitmap != null) {
                                val path = inter.fragment.saveBitmap(bitmap)
                                // A null or empty path from saveBitmap is treated as a failed
                                // save.
                                if (!path.isNullOrEmpty()) {
                                    inter.fragment.showToast("成功保存到$path")
                                } else {
                                    inter.fragment.showToast("保存失败")
                                }
                            }
                        }
                    }
                    // This runs for every bound id, so close_view needs no branch of its own and
                    // each share action also closes the dialog.
                    anyLayer.dismiss()
                }
            }, R.id.share_wx, R.id.share_quan, R.id.share_img,R.id.close_view)
            .bindData(object: Layer.DataBinder{
                override fun bindData(it: Layer) {
                    mTeacherBean.teacherDetail.teacherAvatar?.let { avatar ->
                        (it.getView(R.id.civPhoto) as CircleImageView?)?.loadImage(avatar)
                    }
                    (it.getView(R.id.tvName) as TextView?)?.text = mTeacherBean.teacherDetail.teacherName
                    (it.getView(R.id.tvTitle) as TextView?)?.text = mTeacherBean.teacherDetail.jobTitle
                    (it.getView(R.id.tvSex) as TextView?)?.isSelected = mTeacherBean.teacherDetail.gender == "FEMALE"
                    (it.getView(R.id.tvSex) as TextView?)?.text = mTeacherBean.teacherDetail.age.toString()
                    (it.getView(R.id.tvJobYears) as TextView?)?.text = mTeacherBean.teacherDetail.teachingAge.toString()
                    (it.getView(R.id.tvTitleValue) as TextView?)?.text = mTeacherBean.teacherDetail.jobTitle
                    (it.getView(R.id.tvStudentNum) as TextView?)?.text = mTeacherBean.teacherDetail.studentNum.toString()
                    (it.getView(R.id.tvQTNum) as TextView?)?.text = mTeacherBean.teacherDetail.fansNum.toString()
                    (it.getView(R.id.tvZanNum) as TextView?)?.text = mTeacherBean.teacherDetail.beingLikedNum.toString()
                    // When userInfo is null, the user avatar is not loaded and the user name text
                    // is set to null.
                    userInfo?.accountDetail?.avatar?.let { avatar ->
                        (it.getView(R.id.civUserHead) as CircleImageView?)?.loadImage(avatar)
                    }
                    (it.getView(R.id.tvUserName) as TextView?)?.text = userInfo?.accountDetail?.nickname
                    // The QR code comes from the server with the stored accessToken sent as a
                    // header, which is why a GlideUrl with LazyHeaders is built here.
                    val glideUrl = GlideUrl(
                        BaseConstant.SERVER_ADDRESS + "common/qrcode?qrcodeType=TEACHER&typeId="
                                + mTeacherBean.teacherDetail.teacherId,
                        LazyHeaders.Builder()
                            .addHeader(
                                "accessToken", AppPrefsUtils.getString(
                                    "accessToken"
                                )
                            )
                            .build()
                    )
                    Glide.with(inter.fragment.activity!!).load(glideUrl).into(it.getView<ImageView>(R.id.ivQRcode)!!)
                }
            })
            .show()
    }
}
