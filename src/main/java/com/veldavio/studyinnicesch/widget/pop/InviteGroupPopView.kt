/*
 * Shows a centered popup asking the user to invite friends to fill a group order. The popup shows
 * how many more people are needed and offers a WeChat option and a share option. Each option
 * passes the popup to its own callback, and only the close icon dismisses it here.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R

class InviteGroupPopView(context: Context, num: Int, wechat: (InviteGroupPopView) -> Unit, share: (InviteGroupPopView) -> Unit) :
    CenterPopupView(context) {
    private var mWeChat = wechat
    private var mShare = share
    private var mNum = num

    override fun getImplLayoutId() = R.layout.invite_group_pop_view

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatTextView>(R.id.tv_title)
            .text = "还差${mNum}人，赶快去邀请好友一起拼单吧~"
        // Neither callback dismisses the popup; the caller receives it and decides.
        findViewById<AppCompatImageView>(R.id.iv_wechat).onClick {
            mWeChat(this@InviteGroupPopView)
        }
        findViewById<AppCompatImageView>(R.id.iv_share).onClick {
            mShare(this@InviteGroupPopView)
        }
        findViewById<ImageView>(R.id.iv_close).onClick {
            dismiss()
        }
    }
}
