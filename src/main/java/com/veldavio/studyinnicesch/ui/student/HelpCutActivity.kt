/*
 * Shows one course bargain, lets the current user help cut its price, and routes on from the
 * result popups. onCreate reads courseId and an optional bargainId, then initRequest loads the
 * bargain through the presenter, fills the course card, avatar, countdown and price text, and
 * keeps the data in info. The send button needs that loaded info plus the stored avatar and
 * nickname to build the popup shown after the help-cut call returns.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getUserInfo
import com.veldavio.studyinnicesch.data.entity.BarGainsInfoData
import com.veldavio.studyinnicesch.presenter.BargainInfoPresenter
import com.veldavio.studyinnicesch.presenter.view.BargainInfoView
import com.veldavio.studyinnicesch.utils.XpopUtil.showBarGainResult
import com.veldavio.studyinnicesch.utils.XpopUtil.showHelpBar
import com.veldavio.studyinnicesch.utils.removeLastZero
import com.veldavio.studyinnicesch.widget.pop.HelpBarData
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_help_cut.*
import org.jetbrains.anko.startActivity

class HelpCutActivity :BaseMvpActivity<BargainInfoPresenter>(),BargainInfoView{
    /**
     * Set only by the load callback in initRequest; while it is null, clicks on the send button do
     * nothing.
     */
    private var info: BarGainsInfoData? = null
    var courseId = -1
    var bargainId: Int? = null
    /**
     * Filled from getUserInfo during the load; if no user info is available they stay empty
     * strings and go to the help popup as such.
     */
    var avater = ""
    var nickname = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // mPresenter comes from injection, so injecting must come first; its view is attached
        // before super.onCreate and before any request is sent.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_cut)

        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()

        courseId = intent.getIntExtra("courseId", -1)
        // A missing extra gives the -1 default, which becomes null so the presenter receives no
        // bargain id instead of -1.
        bargainId = if (intent.getIntExtra("bargainId", -1) == -1) null else intent.getIntExtra(
            "bargainId",
            -1
        )
        initListener()
        initRequest()
    }

    private fun initRequest() {
        mPresenter.sendBargainInfo(courseId, bargainId) {
            info = it

            riv_course_url.loadImage(it.bargainInfo.courseCover)
            tv_course_name.text = it.bargainInfo.courseName
            tv_class_name.text = it.bargainInfo.className
            tv_hour.text = "${it.bargainInfo.courseHours}课时/${it.bargainInfo.courseTimes}次"

            val userInfo = getUserInfo()
            userInfo?.let {
                riv_avatar.loadImage(userInfo.accountDetail.avatar)
                avater =  userInfo.accountDetail.avatar
                nickname = userInfo.accountDetail.nickname
            }
            // Counts down to the bargain's endTime, parsed with this pattern; the callback closes
            // the screen.
            tv_down.start(it.bargainInfo.endTime,"yyyy-MM-dd HH:mm:ss"){
                finish()
            }

            // Prices are divided by 100.0 for display, so a bargainedPrice of 1250 is shown from
            // 12.5; only the remaining amount gets the separate color.
            SpanUtils.with(tv_content).append("已砍 ${(it.bargainInfo.bargainedPrice / 100.0).removeLastZero()} 元，")
                .append("仅差 ")
                .append("${(it.bargainInfo.remainBargainPrice/ 100.0).removeLastZero()}").setForegroundColor(Color.parseColor("#FFFF5525"))
                .appendLine("元，")
                .append("快帮我砍一刀吧")
                .create()
            // Exact comparison: only a remaining price of exactly 0.0 opens the result popup,
            // whose action opens the order details for orderId.
            if (it.bargainInfo.remainBargainPrice == 0.0){
                showBarGainResult(this@HelpCutActivity, 0, 1.0) { pop, view ->
                    startActivity<OrderDetailsActivity>("orderId" to it.bargainInfo.orderId)
                    pop.dismiss()
                }
            }
        }
    }

    private fun initListener() {
        btn_send.onClick {
            info?.let { infos ->
                mPresenter.sendHelpCut(courseId, bargainId) {
                    val data = HelpBarData(
                        1,
                        avater,
                        nickname,
                        it.bargainPrice,
                        infos.bargainInfo.bargainedPrice,
                        infos.bargainInfo.remainBargainPrice,
                        courseCover = infos.bargainInfo.courseCover,
                        courseName = infos.bargainInfo.courseName

                    )
                    // Position 1 opens BarGainsActivity; any other position opens
                    // BargainInfoActivity with this screen's courseId and bargainId; the popup is
                    // dismissed in both cases.
                    showHelpBar(this@HelpCutActivity, data) { pop, position ->
                        if (position == 1){
                            startActivity<BarGainsActivity>()
                        }else{
                            startActivity<BargainInfoActivity>("courseId" to courseId, "bargainId" to bargainId)
                        }
                        pop.dismiss()
                    }
                }
            }

        }
    }

}
