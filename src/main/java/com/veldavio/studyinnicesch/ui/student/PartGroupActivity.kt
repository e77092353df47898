/*
 * Shows a group-buy order screen: it reads the order id from the launching intent, asks the
 * presenter for the group order and fills the course card and prices from the reply. When a
 * waiting group exists, it shows the first member's avatar and runs a one-second countdown to the
 * order's expiry, closing the screen when time runs out. The reply and its rule text are kept in
 * fields so the two click handlers can open the class-list and rules screens. onDestroy cancels
 * the countdown.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.os.CountDownTimer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.ClazzsParcelab
import com.veldavio.studyinnicesch.data.entity.GroupOrderData
import com.veldavio.studyinnicesch.data.entity.RulesData
import com.veldavio.studyinnicesch.presenter.PartGroupPresenter
import com.veldavio.studyinnicesch.presenter.view.PartGroupView
import com.veldavio.studyinnicesch.utils.formatTime
import com.veldavio.studyinnicesch.utils.moneyUI
import com.veldavio.studyinnicesch.utils.deleteUI
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_part_group.*
import org.jetbrains.anko.startActivity

/**
 * @description  开团拼团
 */
class PartGroupActivity : BaseMvpActivity<PartGroupPresenter>(), PartGroupView{

    /**
     * Stays null when no countdown was started, so onDestroy's cancel is skipped.
     */
    private var downTime: CountDownTimer?=null
    /**
     * Holds -1 until initView reads the intent extra, which is why initView runs before
     * initRequest.
     */
    private var orderId=-1
    private var data: GroupOrderData?=null
    private var rules:String?=""

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_part_group)
        ImmersionBar.with(this).run {
            statusBarColor(R.color.gray_F5)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
            init()
        }
        initView()
        initListener()
        // Runs last because it sends orderId, which initView has just set.
        initRequest()
    }

    /**
     * 发送请求
     */
    private fun initRequest() {
        mPresenter.sendOrderGroup(orderId){
            // Assigned before the null check, so a null reply clears data and makes btn_send do
            // nothing.
            data=it
            it ?: return@sendOrderGroup
            riv_item.loadImage(it.orderDetail.courseCover)
            tv_course_name.text=it.orderDetail.courseName
            tv_class_name.text=it.orderDetail.className
            tv_course_time.text = "${it.orderDetail.courseTimes}次/${it.orderDetail.courseHours}课时"
            // Prices are divided by 100 before display, so 12990 shows as 129.9.
            tv_price.moneyUI(0.65f,it.orderDetail.coursePrice/100.0)
            tv_old_price.deleteUI(it.orderDetail.originalPrice/100.0)

            val wg=it.waitGroup
            if (wg!=null){
                //待成团信息不为空，有参加拼团
                val list = wg.groupMembers.split(";".toRegex())
                riv_head.loadImage(list[0])
                //拼团未结束，开启计时器
                startDown(it.orderDetail.expiredTime,wg.remainNum)
            }

            rules=it.activityConfig?.activityRule

        }
    }

    private fun initView() {
        orderId=intent.getIntExtra("orderId",-1)
    }

    private fun startDown(endTime: String, remainNum: Int) {
        val endTimeStamp = TimeUtils.string2Millis(endTime, "yyyy-MM-dd HH:mm:ss")
        val curStamp = System.currentTimeMillis()
        // Remaining milliseconds until expiry; for example, an expiry ten minutes ahead gives
        // about 600000.
        val timeStamp=endTimeStamp-curStamp
        LogUtils.e(endTimeStamp)
        LogUtils.e(curStamp)
        LogUtils.e(timeStamp)
        // An expiry already past starts no timer, and tv_group keeps its layout text.
        if (timeStamp<0){
            return
        }
        downTime = object : CountDownTimer(timeStamp, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                LogUtils.e(millisUntilFinished)
                // remainNum is fixed when the timer starts, so the shown count does not change
                // during the countdown.
                tv_group.text = "还差${remainNum}个名额，${formatTime(millisUntilFinished)}后结束"
            }
            override fun onFinish() {
                showToast(this@PartGroupActivity,"时间到，拼团结束")
                finish()
            }
        }
        downTime?.start()
    }

    /**
     * 添加监听
     */
    private fun initListener() {
        btn_send.onClick {
            data?.let { b ->
                startActivity<ClazzsActivity>("data" to ClazzsParcelab(b.orderDetail.courseId,b.orderDetail.activityType,b.waitGroup?.groupId,b.orderDetail.counselorImId.toIntOrNull(),b.studentDetail.studentId))
            }
        }
        cl_rule.onClick {
            // A missing rule is passed as empty text.
            startActivity<RulesActivity>("data" to  RulesData("拼团规则",rules ?: ""))

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to views and stops onFinish from calling
        // finish after destruction.
        downTime?.cancel()
    }
}
