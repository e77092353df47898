/*
 * Shows an invite-reward page: onCreate injects the presenter, binds the views and listeners, then
 * requests page 1 of invite data. Each sendInvite response goes through one callback. On page 1 it
 * fills the header (date range, countdown, poster, reward summary) and resets the list. On later
 * pages it appends invitees. Each response feeds both the RecyclerView adapter and `messages`,
 * which the `mark` view cycles through. pageNo is shared state that the load-more listener
 * increments before re-requesting, and mBean holds the latest response for the click handlers.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.request.target.ImageViewTarget
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.GlideApp
import com.veldavio.base.common.onClick
import com.veldavio.base.common.removeLastZero
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.util.isNoNull
import com.veldavio.base.util.isNull
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.InviteData
import com.veldavio.studyinnicesch.data.entity.MarkInViteData
import com.veldavio.studyinnicesch.data.entity.RulesData
import com.veldavio.studyinnicesch.presenter.InvitePresenter
import com.veldavio.studyinnicesch.presenter.view.InviteView
import com.veldavio.studyinnicesch.utils.ShareUtil
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.utils.getBitmap
import com.veldavio.studyinnicesch.utils.setAsteriskPhone
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_invite.*
import org.jetbrains.anko.startActivity

/**
 *    邀请有奖页
 */
class InviteActivity : BaseMvpActivity<InvitePresenter>(), InviteView {
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }


    /**
     * Latest sendInvite response; the invite, rules and WeChat handlers do nothing until it is
     * set.
     */
    private var mBean: InviteData? = null
    private var shareBitmap: Bitmap? = null
    /**
     * 1 means the response replaces the header and list; larger values append.
     */
    private var pageNo = 1
    /**
     * Text lines for `mark`, cleared on page 1 and extended on later pages.
     */
    private var messages = mutableListOf<MarkInViteData>()
    private var adapter = InviteAdapter(R.layout.recycle_item_record)
    /**
     * Filled in initView, which runs before initRequest, so the masked own number is ready when
     * message lines are built.
     */
    private var phoneNum = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede setMView so that mPresenter exists.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite)
        // Runs after setContentView because rl_top comes from that layout.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(rl_top).init()

        initView()
        initListener()
        initRequest()
    }

    private fun initRequest() {
        mPresenter.sendInvite(pageNo) {
            mBean = it
            //数据设置
            if (pageNo == 1) {
                // If inviteConfig is null the header is left untouched but the list is still
                // updated.
                it.inviteConfig?.run {
                    //时间设置
                    if (startDate.isNoNull && endDate.isNoNull) {
                        tv_time.text = "${startDate} - ${endDate}"
                    }

                    //时间倒计时
                    endDate?.run {
                        // Counts down to endDate parsed as yyyy-MM-dd; the finish callback is
                        // empty and onDestroy cancels the timer.
                        down_view.startTime(endDate, "yyyy-MM-dd") {

                        }
                    }


                    //分享picture 时候用到
                    activityPicture?.run {
                        // The poster loads as a bitmap into iv_url, and the same bitmap is kept in
                        // shareBitmap.
                        GlideApp.with(this@InviteActivity)
                            .asBitmap()
                            .load(this@run)
                            .into(object : ImageViewTarget<Bitmap>(iv_url) {
                                override fun setResource(resource: Bitmap?) {
                                    iv_url.setImageBitmap(resource)
                                    shareBitmap = resource
                                }
                            })
                        // The `share` view gets the picture URL; tv_share_friends later shares
                        // that view rendered as a bitmap.
                        share.startShare(this@run)
                    }

                    if (inviteReward.isNoNull && inviteNum.isNoNull) {
                        // The reward is divided by 100 before display, e.g. 1250 becomes 12.5,
                        // then passed through removeLastZero.
                        SpanUtils.with(tv_title)
                            .append("已获得 ")
                            .append("${(inviteReward ?: 0).toDouble().div(100).removeLastZero()}")
                            .setForegroundColor(Color.parseColor("#FFFFA301"))
                            .append(" 奖励，成功邀请 ")
                            .append("${inviteNum}位")
                            .setForegroundColor(Color.parseColor("#FFFFA301"))
                            .append(" 新朋友")
                            .create()
                    }


                }
                //数据展示
                messages.clear()
                // Each line pairs the masked own number with the masked invitee number and that
                // invitee's reward.
                it.invitees?.forEach {
                    messages.add(MarkInViteData("${phoneNum.setAsteriskPhone()} 成功邀请 ${it.phoneNumber.setAsteriskPhone()} 获取 ", it.inviteReward))
                }
                if (it.invitees.isNullOrEmpty()) {
                    // The marquee is hidden whenever the latest page is empty, even if earlier
                    // pages filled messages.
                    mark.isVisible = false
                } else {
                    mark.isVisible = true
                }
                // Replaces all adapter rows with this page.
                adapter.setNewInstance(it.invitees.toMutableList())

            } else {
                adapter.addData(it.invitees)
                it.invitees?.run {
                    this.forEach {
                        messages.add(MarkInViteData("${phoneNum.setAsteriskPhone()} 成功邀请 ${it.phoneNumber.setAsteriskPhone()} 获取 ", it.inviteReward))
                    }
                }
                if (it.invitees.isNullOrEmpty()) {
                    mark.isVisible = false
                } else {
                    mark.isVisible = true
                }
                // An empty page ends loading; otherwise completion re-arms the footer for the next
                // page.
                if (it.invitees.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            // Restarts the marquee with the whole accumulated list, not just this page.
            mark.startWithList(messages)
            // Load-more stays on only while pages keep returning invitees.
            adapter.loadMoreModule.isEnableLoadMore = it.invitees.isNotEmpty()

            // The placeholder appears only when no page has produced any rows.
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(setEmptyView("还没有邀请记录"))
            }
        }
    }

    private fun initView() {
        //电话号码
        phoneNum = AppPrefsUtils.getString("phoneNumber")

        rv_record.layoutManager = LinearLayoutManager(this)
        rv_record.adapter = adapter
        // With auto-load off, the next page is requested only through the load-more footer, not on
        // reaching the end.
        adapter.loadMoreModule.isAutoLoadMore = false
    }

    private fun initListener() {
        tv_invite.onClick {
            mBean?.run {
                XpopUtil.showInvite(
                    this@InviteActivity, if (inviteConfig.invitationCode.isNull) "" else inviteConfig.invitationCode
                )
            }
        }
        tv_rules.onClick {
            mBean?.run {
                startActivity<RulesActivity>("data" to RulesData("活动规则", if (inviteConfig.inviteRule.isNull) "" else inviteConfig.inviteRule))
            }
        }
        tv_share_friends.onClick {
            ShareUtil.shareImage(this@InviteActivity, share.getBitmap())
        }
        tv_invite_wechat.onClick {
            mBean?.run {
                // WeChat sharing needs both the poster and the code; the code is sent as the scode
                // query of the mini-program path.
                if (inviteConfig.activityPicture.isNoNull && inviteConfig.invitationCode.isNoNull) {
                    ShareUtil.shareWx(
                        context = this@InviteActivity,
                        url = "",
                        coverUrl = inviteConfig.activityPicture,
                        description = "一起来学习吧",
                        path = "pages/home/homeIndex/homeIndex?scode=${inviteConfig.invitationCode}"
                    )
                }
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before the request so the callback takes the append branch.
            pageNo++
            initRequest()
        }
        iv_back.onClick { finish() }
    }


    /**
     * set Empty View
     */
    fun setEmptyView(emptyValue: String): View {
        // Inflated against rv_record for layout params but not attached; the adapter attaches it.
        val emptyView = layoutInflater.inflate(
            R.layout.recycle_invite_empty,
            rv_record, false
        )
        emptyView.findViewById<AppCompatTextView>(R.id.tv_empty).setText(emptyValue)
        return emptyView
    }

    override fun onStart() {
        super.onStart()
        // Flipping runs only while the activity is visible.
        mark.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        mark.stopFlipping()
    }

    override fun onDestroy() {
        super.onDestroy()
        down_view.cancel()
    }
}
