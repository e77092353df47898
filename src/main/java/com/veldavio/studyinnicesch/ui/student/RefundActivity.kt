/*
 * Shows a refund preview for one order and lets the user submit the refund request. The order id
 * and the isPin flag come from the launching intent; the presenter then loads the refund details
 * and the callback fills every label. Amounts arrive as integer cents and are divided by 100 for
 * display. Submitting is allowed only after the agreement checkbox is ticked; on success an
 * OrderEvent of type REFUND is posted and the refund detail screen opens with the returned id.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.OrderEvent
import com.veldavio.studyinnicesch.data.event.OrderType
import com.veldavio.studyinnicesch.presenter.RefundPresenter
import com.veldavio.studyinnicesch.presenter.view.RefundView
import com.veldavio.studyinnicesch.ui.ProtocolActivity
import com.veldavio.studyinnicesch.utils.removeLastZero

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_refund.*

import org.jetbrains.anko.startActivity

class RefundActivity : BaseMvpActivity<RefundPresenter>(), RefundView {
    /**
     * Toggled by iv_check; tv_send only calls the presenter while this is true.
     */
    private var isCheck = false
    //订单Id
    private var orderId = -1
    private var isPin = false
    /**
     * Stays -1 until the refund details callback runs, so opening the agreement before loading
     * finishes passes -1.
     */
    private var courseId = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // The view is attached before any request, so presenter callbacks can reach this activity.
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund)
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(findViewById<TemplateTitle>(R.id.tv_bar))
            init()
        }
        // initView must run before initRequest, because the request reads orderId from the intent
        // extras.
        initView()
        initListener()
        initRequest()
    }

    private fun initRequest() {
        mPresenter.sendRefund(orderId) {
            courseId = it.courseId
            tv_name.text = it.courseName
            tvCourseClass.text = it.className
            // Cents become yuan here, for example 12500 becomes 125.0 before removeLastZero
            // formats it.
            tv_class_price.text = "¥" + (it.totalAmount / 100.0).removeLastZero()
            tvCourseTime.text = it.courseHours.toString() + "课时/" + it.courseTimes + "次"
            //退课金额
            SpanUtils.with(tv_real_value).append("¥").setFontProportion(0.55f)
                .append((it.returnAmount / 100.0).removeLastZero())
                .create()
            // For isPin orders, the rows show counts of attended and remaining sessions instead of
            // amounts, and the actual refund row is hidden in favour of the tip.
            if (isPin) {
                //拼课
                tv_refund_key.text = "已销课次数"
                tv_refund_value.text = it.eliminateTimes.toString() + "次"
                tv_default_key.text = "未上课次数"
                tv_default_value.text = it.remainCourseTimes.toString() + "次"
                tv_real_key.visibility = View.GONE
                tv_real_value.visibility = View.GONE
                tv_tip.visibility = View.VISIBLE

            } else {
                //非拼课
                tv_refund_value.text = "¥" + (it.refundAmount / 100.0).removeLastZero()
                tv_default_value.text = "¥" + (it.fineAmount / 100.0).removeLastZero()
            }
            SpanUtils.with(tv_course_price).append("¥").setFontProportion(0.68f)
                .append((it.payAmount / 100.0).removeLastZero())
                .create()
        }
    }

    private fun initView() {
        orderId = intent.getIntExtra("orderId", -1)
        isPin = intent.getBooleanExtra("isPin", false)
    }

    private fun initListener() {
        iv_check.onClick {
            isCheck = !isCheck
            if (isCheck) {
                iv_check.setImageResource(R.mipmap.choosed)
            } else {
                iv_check.setImageResource(R.mipmap.choose)
            }
        }

        tv_deal.onClick {
            startActivity<ProtocolActivity>("courseId" to courseId, "contentType" to "COURSE_OFFLINE_REFUND_PROTOCOL")
        }
        tv_send.onClick {
            if (isCheck) {
                mPresenter.sendApplyRefund(orderId) {
                    // The event is posted before navigating, so other screens learn of the refund;
                    // `it` is the refund id passed back by the presenter.
                    EventBus.post(OrderEvent(orderId, OrderType.REFUND, ""))

                    startActivity<ReFundDetailActivity>("refundId" to it)
                }
            } else {
                Toast.makeText(this@RefundActivity, "请勾选退课协议", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
