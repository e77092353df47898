/*
 * Shows the detail screen for one refund request. onCreate injects the presenter and binds this
 * view to it, then reads the refund id, wires the click handlers and requests the detail. The
 * request callback fills the text fields and stores the result in mBean and phone. switchView then
 * picks the block of amounts, the status header and the bottom buttons from two inputs: whether
 * any lessons were consumed (eliminateTimes) and the status string. setRefundOf toggles the two
 * amount blocks, and the consulting and complaint handlers act only once mBean has been set.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.tencent.imsdk.TIMManager
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.isNoNull
import com.veldavio.base.util.isNull
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.RefundDetailData
import com.veldavio.studyinnicesch.presenter.ReFundDetailPresenter
import com.veldavio.studyinnicesch.presenter.view.ReFundDetailView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.utils.removeLastZero

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_re_fund_detail.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/*
 * 退费详情
 * */
class ReFundDetailActivity : BaseMvpActivity<ReFundDetailPresenter>(), ReFundDetailView {

    /**
     * Set from the "refundId" intent extra in initView, and stays -1 when the extra is absent;
     * that value is still sent to the presenter.
     */
    internal var refundId = -1
    /**
     * Stays null until the detail callback runs, so consulting and complaint taps made before then
     * do nothing because of mBean?.run.
     */
    private var mBean: RefundDetailData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // mPresenter is provided by injection, so inject must run before the presenter is used on
        // the next line.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_re_fund_detail)
        immersionBar {
            statusBarColor(R.color.gray_F5)
            statusBarDarkFont(true)
            // ImmersionBar offsets tv_bar by the status bar height so the title does not sit under
            // the transparent status bar.
            titleBarMarginTop(tv_bar)
        }
        // initView must run before initRequest, because the request reads refundId.
        initView()
        initListener()
        initRequest()
    }

    private fun initRequest() {
        mPresenter.sendRefundDetail(refundId) {
            mBean = it
            tv_bh_value.text = it.refundNo
            tv_sq_time_value.text = it.createTime
            tv_name.text = it.courseName
            tvCourseClass.text = it.className
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when
            // either count is missing.
            if (it.courseHours.isNull() || it.courseTimes.isNull()) {
                tvCourseTime.visibility = View.INVISIBLE
            } else {
                tvCourseTime.text = "${it.courseHours}课时/${it.courseTimes}次"
            }
            // Amounts are divided by 100.00 before formatting, so 12990 becomes 129.9 and is then
            // passed to removeLastZero.
            tv_class_price.text = "¥${(it.totalAmount / 100.00).removeLastZero()}"
            // Stored before switchView runs, because setRefundOf checks phone when deciding
            // whether tv_phone is shown.
            phone = it.phoneNumber
            tv_phone.text = "您的申请退课我们已经处理，请查收，如有疑问， \n可联系电话：${it.phoneNumber}"
            // The currency sign is drawn at 68% of the text size, followed by the paid amount.
            SpanUtils.with(tv_course_price).append("¥").setFontProportion(0.68f)
                .append((it.payAmount / 100.00).removeLastZero()).create()

            switchView(it.refundStatus, it)
        }
    }

    private fun switchView(refundStatus: String, bean: RefundDetailData) {
        // With no consumed lessons, the plain block gets the refund, fine and returned amounts.
        // Otherwise the scheduled block gets the paid amount, totalAmount, fine, consumed count
        // and returnable amount.
        if (bean.eliminateTimes <= 0) {//非排课
            tv_refund_value.text = "¥${(bean.refundAmount / 100.00).removeLastZero()}"
            tv_default_value.text = "¥${(bean.fineAmount / 100.00).removeLastZero()}"
            tv_real_value.text = "¥${(bean.returnAmount / 100.00).removeLastZero()}"
            SpanUtils.with(tv_note)
                .appendLine("注：需校区同意退款，才可退款；")
                .appendLine("校区拒绝退款可向平台投诉；")
                .appendLine("校区同意退款后，退款金额将原路返还，请注意查收；")
                .appendLine("若未收到退款，可线下联系校区或向平台投诉。")
                .create()
        } else {//排课
            tv_order_real_price_value.text = "¥${(bean.payAmount / 100.00).removeLastZero()}"
            tv_single_value.text = "¥${(bean.totalAmount / 100.00).removeLastZero()}"
            tv_pin_defy_value.text = "¥${(bean.fineAmount / 100.00).removeLastZero()}"
            tv_pin_value.text = "${bean.eliminateTimes}次"
            SpanUtils.with(tv_can_back_value).append("¥").setFontProportion(0.68f)
                .append((bean.returnAmount / 100.00).removeLastZero()).create()
        }

        // A status matching none of these branches leaves the header, buttons and blocks as the
        // layout inflates them.
        when (refundStatus) {
            "REFUNDING" -> {
                // Only an online-paid refund with no consumed lessons shows "refunding" with a
                // cancel button. Any case with consumed lessons, or an OFFLINE payment, shows
                // "agreed" with the more, complain and play buttons, the scheduled block and the
                // offline note.
                if (bean.eliminateTimes <= 0 && bean.payType != "OFFLINE") {//非排课
                    iv_status.setImageResource(R.mipmap.icon_refund_tip)
                    tv_status.text = "退款中"
                    tv_status.setTextColor(Color.parseColor("#FFF66262"))
                    setRefundOf(true, false)
                    tv_more.visibility = View.GONE
                    tv_complain.visibility = View.GONE
                    tv_play.visibility = View.GONE
                    tv_cancel.visibility = View.VISIBLE
                } else {
                    iv_status.setImageResource(R.mipmap.choosed)
                    tv_status.text = "同意退款"
                    tv_status.setTextColor(Color.parseColor("#FFF66262"))
                    setRefundOf(false, true)
                    tv_more.visibility = View.VISIBLE
                    tv_complain.visibility = View.VISIBLE
                    tv_play.visibility = View.VISIBLE
                    tv_cancel.visibility = View.GONE
                    tv_note.text = "注：需校区同意退款，校区提交退课单，进行线下退款， \n您查看退款单点击收到退款表示退款完成；"
                }
                cl_bottom.visibility = View.VISIBLE
                group_refuse.visibility = View.GONE
            }
            "WAIT_AGREE" -> {
                iv_status.setImageResource(R.mipmap.icon_refund_tip)
                tv_status.text = "退款中"
                tv_status.setTextColor(Color.parseColor("#FFF66262"))
                // Without consumed lessons, the plain block is shown. With consumed lessons,
                // isShow is false and isPinShow is false, which hides the scheduled rows and
                // tv_phone.
                setRefundOf(bean.eliminateTimes <= 0, false)
                group_refuse.visibility = View.GONE
                cl_bottom.visibility = View.VISIBLE
                tv_more.visibility = View.GONE
                tv_complain.visibility = View.GONE
                tv_play.visibility = View.GONE
                tv_cancel.visibility = View.VISIBLE
                if (bean.eliminateTimes > 0) {
                    tv_note.text = "注：需校区同意退款，校区提交退课单，进行线下退款， \n您查看退款单点击收到退款表示退款完成；"
                }
            }
            "FINISHED" -> {
                iv_status.setImageResource(R.mipmap.choosed)
                tv_status.text = "退款完成"
                tv_status.setTextColor(Color.parseColor("#FF5FCC27"))
                group_refuse.visibility = View.GONE
                cl_bottom.visibility = View.GONE
                // Shows the plain block when no lessons were consumed, otherwise the scheduled
                // block and, if phone is set, the phone line. No buttons appear because cl_bottom
                // is hidden.
                setRefundOf(bean.eliminateTimes <= 0, true)
                if (bean.eliminateTimes > 0) {
                    // Replaces the span note set in the non-scheduled branch only when lessons
                    // were consumed, and adds the formula: returnable = paid − consumed lessons ×
                    // unit price − fine.
                    tv_note.text = "注：需校区同意退款，校区提交退课单，进行线下退款， \n您查看退款单点击收到退款表示退款完成；\n\n" +
                            "退款单计算公式： \n可退金额 = 订单实付金额-" +
                            " 已消课课时*课程单价 - 违约金"
                }
            }
            "REJECT" -> {
                iv_status.setImageResource(R.mipmap.cancle)
                tv_status.text = "拒绝退款"
                tv_status.setTextColor(Color.parseColor("#999999"))
                // The rejection reason appears inside group_refuse, and the complain button
                // remains as the only action.
                tv_refuse_value.text = bean.rejectReason
                group_refuse.visibility = View.VISIBLE
                cl_bottom.visibility = View.VISIBLE
                tv_more.visibility = View.GONE
                tv_complain.visibility = View.VISIBLE
                tv_play.visibility = View.GONE
                tv_cancel.visibility = View.GONE
                setRefundOf(bean.eliminateTimes <= 0, false)

                if (bean.eliminateTimes > 0) {
                    tv_note.text = "注：需校区同意退款，校区提交退课单，进行线下退款， \n您查看退款单点击收到退款表示退款完成；"
                }
            }
            "CANCELED" -> {
                iv_status.setImageResource(R.mipmap.cancle)
                tv_status.text = "退款取消"
                tv_status.setTextColor(Color.parseColor("#999999"))
                group_refuse.visibility = View.GONE
                cl_bottom.visibility = View.GONE
                setRefundOf(bean.eliminateTimes <= 0, true)
                if (bean.eliminateTimes > 0) {
                    tv_note.text = "注：需校区同意退款，校区提交退课单，进行线下退款， \n您查看退款单点击收到退款表示退款完成；\n\n" +
                            "退款单计算公式： \n可退金额 = 订单实付金额-" +
                            " 已消课课时*课程单价 - 违约金"
                }
            }
            "FAILED" -> {
                // FAILED does not set the icon or status text, so these keep their layout values.
                group_refuse.visibility = View.GONE
                cl_bottom.visibility = View.GONE
            }
        }
    }

    private fun initView() {
        refundId = intent.getIntExtra("refundId", -1)
    }

    private fun initListener() {
        tv_more.onClick(ReFundDetailActivityInitListenerClosure(this))
        tv_consulting.onClick {
            mBean?.run {
                // Chat opens only when the IM SDK reports a logged-in state and the course has a
                // platform IM id. Otherwise the user is sent to login, or a toast says there is no
                // advisor.
                if (TIMManager.getInstance().loginStatus == TIMManager.TIMLOGIN_STATUS_LOGINED) {
                    if (platformImId.isNullOrEmpty()) {
                        toast("该课程无咨询老师")
                        return@onClick
                    }
                    startActivity<ChatRoomActivity>(
                        "imId" to platformImId, "chatName" to "咨询老师"
                    )
                } else {
                    startActivity<LoginWithCodeActivity>()
                }
            }
        }
        tv_complain.onClick {
            mBean?.run {
                // Inside run, this is the bean, so the labelled this is needed to reach the
                // activity's refundId. refundNo comes from the bean.
                startActivity<OrderComplainActivity>("typeId" to this@ReFundDetailActivity.refundId, "idType" to "REFUND", "bh" to refundNo)
            }
        }

        tv_play.onClick(ReFundDetailActivityInitListenerClosure4(this))
        tv_cancel.onClick(ReFundDetailActivityInitListenerClosure5(this))
    }

    internal var phone: String? = null
    /**
     * When isShow is true, only the plain-refund rows are made visible, and tv_phone and the
     * scheduled rows are not touched. When isShow is false, the scheduled rows and the divider
     * follow isPinShow, and the plain rows are not touched.
     */
    private fun setRefundOf(isShow: Boolean, isPinShow: Boolean) {
        if (isShow) {
            v_line.visibility = View.VISIBLE
            tv_refund_key.visibility = View.VISIBLE
            tv_refund_value.visibility = View.VISIBLE
            tv_default_key.visibility = View.VISIBLE
            tv_default_value.visibility = View.VISIBLE
            tv_real_key.visibility = View.VISIBLE
            tv_real_value.visibility = View.VISIBLE
        } else {
            v_line.visibility = if (isPinShow) View.VISIBLE else View.GONE
            tv_refund_title_key.visibility = if (isPinShow) View.VISIBLE else View.GONE
            tv_order_real_price_key.visibility = if (isPinShow) View.VISIBLE else View.GONE
            tv_order_real_price_value.visibility = if (isPinShow) View.VISIBLE else View.GONE
            tv_pin_key.visibility = if (isPinShow) View.VISIBLE else View.GONE
            tv_pin_value.visibility = if (isPinShow) View.VISIBLE else View.GONE
            tv_single_key.visibility = if (isPinShow) View.VISIBLE else View.GONE
            tv_single_value.visibility = if (isPinShow) View.VISIBLE else View.GONE
            tv_pin_defy_key.visibility = if (isPinShow) View.VISIBLE else View.GONE
            tv_pin_defy_value.visibility = if (isPinShow) View.VISIBLE else View.GONE
            tv_can_back_key.visibility = if (isPinShow) View.VISIBLE else View.GONE
            tv_can_back_value.visibility = if (isPinShow) View.VISIBLE else View.GONE

            // The phone line is visible only when the scheduled block is visible and phone is
            // non-empty. Otherwise it is GONE.
            if (isPinShow && phone.isNoNull() && phone!!.isNotEmpty()) {
                tv_phone.visibility = View.VISIBLE
            } else {
                tv_phone.visibility = View.GONE
            }
        }
    }
}
