/*
 * Shows one bargain campaign for a course. The ids are read from the intent, the presenter is
 * asked for the campaign, and the answer fills the progress bar, invite button, countdown, share
 * views and helper list. The answer is also kept in fields that the listeners and showResult read
 * later, so those actions do nothing until it has arrived.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.blankj.utilcode.util.SpanUtils
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.BarGainsInfoData
import com.veldavio.studyinnicesch.data.entity.RulesData
import com.veldavio.studyinnicesch.presenter.BargainInfoPresenter
import com.veldavio.studyinnicesch.presenter.view.BargainInfoView
import com.veldavio.studyinnicesch.utils.ShareUtil
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.utils.getBitmap
import com.veldavio.studyinnicesch.utils.removeLastZero
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.ShareType
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_bargain_info.*
import org.jetbrains.anko.startActivity
import kotlin.math.roundToInt

//砍价活动信息
class BargainInfoActivity : BaseMvpActivity<BargainInfoPresenter>(), BargainInfoView {

    /**
     * Null until the presenter answers; the rules action and invite button check it first.
     */
    var info: BarGainsInfoData? = null
    var price: Double = 0.0
    var progress: Double = 0.0
    var courseId: Int = -1
    private var bargainId: Int? = null
    /**
     * Set from the response and opened by the result popup's first action; it stays -1 before
     * loading.
     */
    var orderId: Int = -1

    var adapter= BargainInfoAdapter(R.layout.recycle_item_bar_gains_detail)

    override fun onCreate(savedInstanceState: Bundle?) {
        //依赖注入
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bargain_info)
        ImmersionBar.with(this).run {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
            init()
        }
        // initView must run before initRequest, since the request sends the ids that initView
        // reads from the intent.
        initView()
        initListener()
        initRequest()
    }

    private fun initRequest() {
        mPresenter.sendBargainInfo(courseId = courseId, bargainId = bargainId) {
            info = it
            it.bargainInfo?.let { item ->
                riv_item.loadImage(item.courseCover)
                tv_course_name.text = item.courseName
                price = item.remainBargainPrice
                // Share already cut, as a rounded percent capped at 100; for example, 300 cut and
                // 700 remaining give 30.
                val vle = ((item.bargainedPrice / (item.bargainedPrice + item.remainBargainPrice)) * 100).roundToInt()
                val p = if (vle > 100) 100 else vle
                tv_percent.text = "$p%"
                // The bar takes whole numbers, so both amounts are truncated, and progress below
                // is measured against that truncated max; for example, 300.0 of a max of 1000
                // gives 0.3.
                pb_plan.max = (item.bargainedPrice + item.remainBargainPrice).toInt()
                pb_plan.progress = item.bargainedPrice.toInt()
                progress = item.bargainedPrice / pb_plan.max.toDouble()
                // With 9 or fewer helpers still needed, the text names that count, and its wording
                // depends on whether the campaign price is zero or less.
                if(item.remainParticipantNum <= 9) {
                    if(item.bargainPrice <= 0) {
                        btn_send.text = "再邀请${item.remainParticipantNum}人，有机会免费拿"
                    } else {
                        btn_send.text = "再邀请${item.remainParticipantNum}人，低价拿"
                    }
                } else {
                    btn_send.text = "邀请好友帮你砍一刀"
                }
                // A finished bargain shows the result popup at once, without waiting for the
                // countdown.
                if(price <= 0.0) {
                    showResult(price <= 0.0, progress)
                }
                // When the countdown to endTime runs out, a toast appears and the popup reports
                // success or failure from the last remaining price.
                tv_down.start(item.endTime, "yyyy-MM-dd HH:mm:ss") {
                    Toast.makeText(this, "砍价时间结束", Toast.LENGTH_SHORT).show()
                    showResult(price <= 0.0, progress)
                }

                // Amounts are divided by 100 before formatting, so 12300 becomes 123.0; the
                // remaining amount is drawn in a separate colour.
                SpanUtils.with(tv_content)
                    .appendLine("已砍 ${ (item.bargainedPrice / 100).removeLastZero() } 元，以${(item.bargainPrice / 100).removeLastZero()}元获得这个课程包，")
                    .append("仅差 ")
                    .append("${(item.remainBargainPrice / 100).removeLastZero()}元").setForegroundColor(Color.parseColor("#FFFF5525"))
                    .create()

                // Both share views get the same course and bargain data, but only this one has
                // isCreate set; the invite popup shares each one separately.
                share.startShare(ShareType.BARGAIN, courseId,
                        data = ShareData(
                                url = item.courseCover,
                                name = item.courseName,
                                bargainId = item.bargainId
                        ),
                        isCreate = true
                )
                orderId = item.orderId
                share_code.startShare(ShareType.BARGAIN, courseId,
                        data = ShareData(
                                url = item.courseCover,
                                name = item.courseName,
                                bargainId = item.bargainId
                        )
                )
            }
            // Replaces the helper list with a copy of the details, even when bargainInfo is null.
            adapter.setNewInstance(it.bargainDetails.toMutableList())
        }
    }

    private fun initView() {
        courseId = intent.getIntExtra("courseId", -1)
        // A missing extra gives -1, so bargainId is never null after this line.
        bargainId = intent.getIntExtra("bargainId", -1)

        rv_record.layoutManager = LinearLayoutManager(this)
        rv_record.adapter = adapter
    }

    private fun initListener() {
        tv_bar.setMoreTextAction {
            info?.let {
                startActivity<RulesActivity>("data" to RulesData("活动规则", it.activityConfig.activityRule))
            }
        }

        btn_send.onClick {
            info?.let { item ->
                item.bargainInfo?.let {
                    // Each popup choice sends a bitmap of one share view to WeChat and closes the
                    // popup: the first uses share_code and the second uses share.
                    XpopUtil.showBarShare(this, it.remainParticipantNum, {
                        ShareUtil.shareImage(this, share_code.getBitmap(), SHARE_MEDIA.WEIXIN)
                        it.dismiss()
                    }, {
                        ShareUtil.shareImage(this, share.getBitmap(), SHARE_MEDIA.WEIXIN)
                        it.dismiss()
                    })
                }
            }
        }
    }

    fun showResult(price: Boolean, progress: Double) {
        // The popup receives 0 for a completed bargain and 1 otherwise; its action 0 opens the
        // order details and 1 opens the bargain list.
        XpopUtil.showBarGainResult(this, if(price) 0 else 1, progress) { _, action ->
            when(action) {
                0 -> startActivity<OrderDetailsActivity>("orderId" to orderId)
                1 -> startActivity<BarGainsActivity>()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its finish callback cannot show a toast or popup for a destroyed
        // screen.
        tv_down.cancel()
    }
}
