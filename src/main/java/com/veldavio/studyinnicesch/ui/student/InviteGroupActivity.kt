/*
 * Shows a group-buy invite screen filled from intent extras: the first member's avatar, the
 * remaining headcount, the creation time and the course name. Two share views, share and
 * share_code, get the same course and order data. Tapping send opens a popup whose two choices
 * render one of those views to a bitmap and share it to WeChat. The rules link opens RulesActivity
 * with the rule text from the intent.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.RulesData
import com.veldavio.studyinnicesch.presenter.InviteGroupPresenter
import com.veldavio.studyinnicesch.presenter.view.InviteGroupView
import com.veldavio.studyinnicesch.utils.ShareUtil
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.utils.getBitmap
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.ShareType
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_invite_group.*
import org.jetbrains.anko.startActivity

class InviteGroupActivity : BaseMvpActivity<InviteGroupPresenter>(), InviteGroupView {
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because the next line uses the injected mPresenter.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_group)

        ImmersionBar.with(this).run {
            statusBarColor(R.color.gray_F5)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
            init()
        }
        val groupMembers = intent.getStringExtra("groupMembers")
        LogUtils.e(groupMembers)
        if (groupMembers != null) {
            // The extra holds semicolon-separated entries. For "a.png;b.png" only "a.png" is
            // loaded. Split always returns at least one element, so index 0 never throws.
            val split = groupMembers.split(";")
            LogUtils.e(split[0])
            riv_head_group.loadImage(split[0])
        }
        // A missing extra defaults to 0, so the text then reads that 0 more people are needed.
        val remainNum = intent.getIntExtra("remainNum", 0)
        tv_group.text = "您还差${remainNum}人，赶紧邀请好友和你一起拼单。"
        val createTime = intent.getStringExtra("createTime")
        if (null != createTime) {
            tv_time.text = createTime
        }
        val rule = intent.getStringExtra("rule") ?: ""
        // A missing courseId or orderId stays -1 and is passed unchanged into both share views.
        val courseId = intent.getIntExtra("courseId", -1)
        val courseCover = intent.getStringExtra("courseCover") ?: ""
        val courseName = intent.getStringExtra("courseName") ?: ""
        val orderId = intent.getIntExtra("orderId", -1)
        LogUtils.e(courseCover)
        tv_info_name.text = courseName
        share.startShare(
            ShareType.GROUP, courseId, ShareData(
                courseCover, courseName,
                orderId = orderId
            )
        )
        // This uses the same data as share plus a trailing true. The QR-card branch below reads
        // its bitmap from this view.
        share_code.startShare(
            ShareType.GROUP, courseId, ShareData(
                courseCover, courseName,
                orderId = orderId
            ), true
        )
        btn_send.onClick {
            XpopUtil.showInviteGroup(this@InviteGroupActivity, remainNum, {
                //转发群好友
                val bitmap = share.getBitmap()
                ShareUtil.shareImage(this@InviteGroupActivity, bitmap, SHARE_MEDIA.WEIXIN)
                // Here it is the popup; it is dismissed right after sharing starts.
                it.dismiss()
            }, {
                // 分享二维码卡片图片
                val bitmap = share_code.getBitmap()
                ShareUtil.shareImage(this@InviteGroupActivity, bitmap, SHARE_MEDIA.WEIXIN)
                it.dismiss()
            })

        }
        tv_state.onClick {
            startActivity<RulesActivity>("data" to RulesData("拼团规则", rule))
        }
    }
}
