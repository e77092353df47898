/*
 * Shows a centered invite popup with the current user's avatar, nickname and a QR code image. The
 * QR code is fetched from the server's account/qrcode endpoint, with the stored access token sent
 * as a request header. The popup's size is limited to 270dp wide and 600dp tall.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.lxj.xpopup.core.CenterPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.veldavio.base.common.BaseConstant
import com.veldavio.base.common.GlideApp
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.userInfo

/**
 * 邀请好友弹窗
 */
class InvitePopView(
    context: Context,
    invitationCode: String
) :
    CenterPopupView(context) {
    /**
     * This is stored but not read by any code shown here, because the QR code comes from the
     * server request instead.
     */
    private var mInvitationCode = invitationCode

    override fun getImplLayoutId() = R.layout.invite_pop_view

    override fun onCreate() {
        super.onCreate()
        // If no user info is available, the avatar and name keep what the layout provides.
        userInfo?.let {
            findViewById<RoundedImageView>(R.id.riv_head).loadImage(it.accountDetail.avatar)
            findViewById<AppCompatTextView>(R.id.tv_name).text = it.accountDetail.nickname
        }
        // Glide sends this header with the image request, so the QR code endpoint gets the user's
        // access token.
        val lazyHeader = LazyHeaders.Builder().addHeader("accessToken", AppPrefsUtils.getString("accessToken"))
        var heard = lazyHeader.build()
        var glide = GlideUrl(BaseConstant.SERVER_ADDRESS + "account/qrcode", heard)

        GlideApp.with(context)
            .load(glide)
            .into(findViewById<ImageView>(R.id.iv_code))

        findViewById<ImageView>(R.id.iv_close).onClick {
            dismiss()
        }
    }

    /**
     * These limits are given in dp and converted to pixels for the current screen density.
     */
    override fun getMaxWidth(): Int {
        return SizeUtils.dp2px(270F)
    }

    override fun getMaxHeight(): Int {
        return SizeUtils.dp2px(600f)
    }

}
