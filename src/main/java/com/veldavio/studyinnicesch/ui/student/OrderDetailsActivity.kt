/*
 * Shows one student order: it reads an order id from the intent, asks the presenter for that
 * order's details, and fills the screen according to course type, promotion type and order status.
 * initRequest is the single loading path. Its callback stores the result in mBean and in derived
 * fields, then calls switchStatus, which sets the status banner and bottom buttons and starts or
 * stops the expiry countdown. The same reload runs after a successful pay event, after an
 * evaluation event, after an Alipay result of "9000", and on restart after either payment call.
 * showMoreList and the click handlers read the shared mBean and hasApplyRefund state, so they have
 * content only after the first load has returned.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.TIMManager
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.rmb
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.OrderEvent
import com.veldavio.studyinnicesch.data.event.OrderType
import com.veldavio.studyinnicesch.data.event.PayEvent
import com.veldavio.studyinnicesch.data.entity.OrderDetailData
import com.veldavio.studyinnicesch.data.entity.PayData
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.presenter.OrderDetailsPresenter
import com.veldavio.studyinnicesch.presenter.view.OrderDetailsView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.utils.AliPay
import com.veldavio.studyinnicesch.utils.bitmap
import com.veldavio.studyinnicesch.utils.formatTime
import com.veldavio.studyinnicesch.utils.removeLastZero
import com.veldavio.studyinnicesch.utils.ShareUtil
import com.veldavio.studyinnicesch.utils.TimesUtils
import com.veldavio.studyinnicesch.utils.wxPay
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.ShareType
import com.umeng.socialize.bean.SHARE_MEDIA

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_order_details.*

import org.jetbrains.anko.startActivity

/**
 * Serves as the OrderDetailsView for OrderDetailsPresenter. The presenter is injected and given
 * this activity as its view in onCreate.
 */
class OrderDetailsActivity :
    BaseMvpActivity<OrderDetailsPresenter>(), OrderDetailsView {

    /**
     * Both payment entry points set this flag. onRestart clears it and reloads, so coming back
     * from the payment flow refetches the order once.
     */
    private var isAli: Boolean = false
    /**
     * True when eliminateTimes is positive or payType is "OFFLINE". It is recomputed on every
     * load.
     */
    var isPin = false
    /**
     * At most one countdown runs at a time. setDownTime cancels the previous one first, and the
     * statuses that show no timer stop it.
     */
    private var downTime: CountDownTimer? = null
    /**
     * Expiry timestamp from the last load, parsed by setDownTime with the pattern yyyy-MM-dd
     * HH:mm:ss. It is empty until the first load returns.
     */
    internal var expiredTime = ""
    /**
     * Last loaded order. It is null until the first presenter callback, which is why the click
     * handlers and showMoreList check it before use.
     */
    var mBean: OrderDetailData? = null
    /**
     * Stays -1 if the intent carries no "orderId" extra, and that value is then sent to the
     * presenter unchanged.
     */
    internal var orderId = -1
    var orderNo = ""
    var status = ""
    /**
     * Fills rv_group with the member strings of a JOIN_GROUP order.
     */
    private val adapter = OrderDetailsActivityAdapterClosure(R.layout.recycle_item_order_group)
    /**
     * Comes from the intent. In WAIT_GROUP it decides whether the group-invite popup appears.
     */
    private var isConfirm = false
    internal var isAudition = false
    internal var isOnLine = false
    internal var isOffline = false
    internal var activityType = ""
    /**
     * Copied from each load; showMoreList reads it to drop the refund entry.
     */
    internal var hasApplyRefund = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and presenter binding must happen before anything calls mPresenter, and
        // initRequest does so at the end of onCreate.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)
        // titleBarMarginTop pushes tv_bar below the status bar so the title is not drawn under it.
        ImmersionBar.with(this)
            .statusBarColor(R.color.gray_F5)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()
        // initView must run before initRequest because it is what sets orderId from the intent.
        initView()
        initListener()
        initRequest()
    }

    /**
     * Loads the order and rebuilds the screen inside the callback. It can run many times per
     * screen, and each run overwrites the fields and the views touched by the branch for the
     * current course type.
     */
    private fun initRequest() {
        mPresenter.sendOrderDetails(orderId) {
            mBean = it
            orderNo = it.orderDetail.orderNo
            // ONLINE and AUDITION show a compact price line. The PLATFORM kinds reuse the class
            // and time rows to show the price and the audition count. OFFLINE delegates to
            // setOfflineView, and any other type only hides tv_table.
            when (it.orderDetail.courseType) {
                "ONLINE" -> {
                    isOnLine = true
                    tvCourseClass.visibility = View.GONE
                    tvCourseTime.visibility = View.GONE
                    tvCourseAddress.visibility = View.GONE
                    iv_calendar.visibility = View.GONE
                    tv_calendar.visibility = View.GONE
                    tv_number.visibility = View.GONE
                    riv_head_order.visibility = View.GONE
                    tv_name_order.visibility = View.GONE
                    tv_age_order.visibility = View.GONE
                    ll_im.visibility = View.GONE
                    v_line.visibility = View.GONE
                    tv_try_price.visibility = View.VISIBLE
                    tv_campus_name.visibility = View.VISIBLE
                    tv_campus_name.text = it.orderDetail.courseCreatorName
                    // Amounts are divided by 100.0 before display, so 12900 becomes 129.0, which
                    // is then passed through removeLastZero. The ¥ sign is drawn at 0.68 of the
                    // text size.
                    SpanUtils.with(tv_try_price)
                        .append("¥")
                        .setFontProportion(0.68f)
                        .append((it.orderDetail.totalAmount / 100.0).removeLastZero())
                        .create()
                }

                "PLATFORM","PLATFORM_AUDITION" -> {
                    isAudition = true
                    riv_head_order.visibility = View.GONE
                    tv_name_order.visibility = View.GONE
                    tv_age_order.visibility = View.GONE
                    v_line.visibility = View.GONE
                    tvCourseAddress.visibility = View.GONE
                    iv_calendar.visibility = View.GONE
                    tv_calendar.visibility = View.GONE
                    tvCourseClass.text = rmb + (it.orderDetail.totalAmount / 100.0).removeLastZero()
                    // The bounds must be set to the drawable's minimum size because
                    // setCompoundDrawables, unlike setCompoundDrawablesWithIntrinsicBounds, draws
                    // nothing for a drawable with empty bounds.
                    val priceDraw = resources.getDrawable(R.mipmap.icon_price)
                    priceDraw.setBounds(
                        0,
                        0,
                        priceDraw.minimumWidth,
                        priceDraw.minimumHeight
                    )
                    tvCourseClass.setCompoundDrawables(priceDraw, null, null, null)
                    // Shows the audition count with the "次" (times) suffix, so 3 becomes "3次".
                    tvCourseTime.text = it.orderDetail.totalAuditionNum.toString() + "次"
                    val platform = resources.getDrawable(R.mipmap.icon_platform_time)
                    platform.setBounds(
                        0,
                        0,
                        platform.minimumWidth,
                        platform.minimumHeight
                    )
                    tvCourseTime.setCompoundDrawables(platform, null, null, null)
                }
                "OFFLINE" -> {
                    isOffline = true
                   setOfflineView(it)
                }
                "AUDITION" -> {
                    isAudition = true
                    tvCourseClass.visibility = View.GONE
                    tvCourseTime.visibility = View.GONE
                    tvCourseAddress.visibility = View.GONE
                    iv_calendar.visibility = View.GONE
                    tv_calendar.visibility = View.GONE
                    riv_head_order.visibility = View.GONE
                    tv_name_order.visibility = View.GONE
                    tv_age_order.visibility = View.GONE
                    v_line.visibility = View.GONE
                    tv_number.visibility = View.VISIBLE
                    tv_try_price.visibility = View.VISIBLE
                    tv_campus_name.visibility = View.VISIBLE
                    tv_campus_name.text = it.orderDetail.courseCreatorName
                    // Shown after the price as a per-count suffix, so 3 auditions becomes "/3次".
                    tv_number.text = "/" + it.orderDetail.totalAuditionNum.toString() + "次"
                    SpanUtils.with(tv_try_price)
                        .append("¥")
                        .setFontProportion(0.68f)
                        .append((it.orderDetail.totalAmount / 100.0).removeLastZero())
                        .create()
                }
                else -> {
                    // Unknown course types keep the layout defaults apart from hiding the table
                    // entry.
                    tv_table.visibility = View.GONE
                    isOffline = false
                }
            }
            // Computed after the type branches, so it holds for every course type.
            isPin = it.orderDetail.eliminateTimes > 0 || it.orderDetail.payType == "OFFLINE"
            activityType = it.orderDetail.activityType
            tv_title.text = it.orderDetail.courseName
            hasApplyRefund = it.orderDetail.hasApplyRefund
            // The paid amount is shown with the ¥ sign at 0.6 of the text size. The row below
            // shows coursePrice, the price before any discount.
            SpanUtils.with(tv_price_value)
                .append("¥")
                .setFontProportion(0.6f)
                .append((it.orderDetail.payAmount / 100.0).removeLastZero())
                .create()
            tv_course_total_value.text = "¥" + (it.orderDetail.coursePrice / 100.0).removeLastZero()
            // Must be stored before switchStatus, which passes it on to setDownTime.
            expiredTime = it.orderDetail.expiredTime
            // Both share views are prepared on every load so their bitmaps exist when the
            // WAIT_GROUP popup shares them. share_code gets the same data plus an extra true
            // argument.
            share.startShare(
                ShareType.GROUP, it.orderDetail.courseId,
                ShareData(
                    it.orderDetail.courseCover,
                    it.orderDetail.courseName,
                    orderId = orderId
                )
            )
            share_code.startShare(
                ShareType.GROUP, it.orderDetail.courseId,
                ShareData(
                    it.orderDetail.courseCover,
                    it.orderDetail.courseName,
                    orderId = orderId
                ),
                true
            )
            //处理状态
            switchStatus(
                it.orderDetail.orderStatus, it.orderDetail.activityType,
                it.orderDetail.courseType
            )
            status = it.orderDetail.orderStatus
            tv_bh_value.text = it.orderDetail.orderNo
            tv_xd_time_value.text = it.orderDetail.createTime
        }
    }

    /**
     * Fills the offline layout in three steps: discount rows chosen by activityType, then the
     * student card, then class, hours and schedule.
     */
    private fun setOfflineView(it: OrderDetailData) {
        when (it.orderDetail.activityType) {
            "LIMITED_TIME" -> {
                tv_course_total_key.text = "课程总价"
                tv_course_discounts_key.visibility = View.VISIBLE
                tv_course_discounts_value.visibility = View.VISIBLE
                tv_course_discounts_key.text = "限时优惠金额"
                tv_course_discounts_value.text =
                    rmb + (it.orderDetail.discountAmount / 100.0).removeLastZero()
            }
            "BARGAIN" -> {
                tv_bar.setTitleText("砍价详情")
                tv_course_total_key.text = "课程总价"
                tv_course_discounts_key.visibility = View.VISIBLE
                tv_course_discounts_value.visibility = View.VISIBLE
                tv_course_discounts_key.text = "砍价优惠金额"
                tv_course_discounts_value.text =
                    rmb + (it.orderDetail.discountAmount / 100.0).removeLastZero()
            }
            "JOIN_GROUP" -> {
                tv_bar.setTitleText("拼团详情")
                tv_course_total_key.text = "课程总价"
                tv_course_discounts_key.visibility = View.VISIBLE
                tv_course_discounts_value.visibility = View.VISIBLE
                tv_course_discounts_key.text = "团购优惠金额"
                tv_course_discounts_value.text =
                    rmb + (it.orderDetail.discountAmount / 100.0).removeLastZero()
                // Members are split on ";" only when the status is not WAIT_GROUP, waitGroup is
                // present and the member string is non-empty, so "a;b;c" gives three items.
                // Otherwise the adapter keeps its earlier list.
                rv_group.visibility = View.VISIBLE
                if (it.orderDetail.orderStatus != "WAIT_GROUP") {
                    if (it.waitGroup != null && !it.waitGroup.groupMembers.isNullOrEmpty()) {
                        adapter.setNewInstance(
                            it.waitGroup.groupMembers.split(";".toRegex()).toMutableList()
                        )
                    }
                }
            }
            else -> {
                // With no promotion, the table entry is shown and the total row reads "总金额" (total
                // amount).
                tv_table.visibility = View.VISIBLE
                tv_course_total_key.text = "总金额"
            }
        }
        // Fills the student card; the name, avatar and age are also written to the error log.
        riv_head_order.loadImage(it.studentDetail.avatar)
        LogUtils.e(it.studentDetail.avatar)
        tv_name_order.text = it.studentDetail.realname
        LogUtils.e(it.studentDetail.realname)
        tv_age_order.text = it.studentDetail.age.toString() + "岁"
        LogUtils.e(it.studentDetail.age)
        // Any gender value other than "FEMALE", including an unknown one, gets the male icon.
        val drawable = if (it.studentDetail.gender == "FEMALE") {
            resources.getDrawable(R.mipmap.female)
        } else {
            resources.getDrawable(R.mipmap.male)
        }
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        tv_age_order.setCompoundDrawables(drawable, null, null, null)
        tvCourseClass.text = it.orderDetail.className
        tvCourseTime.text = it.orderDetail.courseHours.toString() + "课时/" +
                it.orderDetail.courseTimes.toString() + "次"
        tvCourseAddress.text = it.orderDetail.courseCreatorName
        //课程周期
        if (it.orderDetail.scheduleType == "FIXED") {
            tv_calendar.text = it.orderDetail.startDate + "至" + it.orderDetail.endDate
        } else {
            val cycleText = StringBuilder()
            // For other schedules this builds weekday text. For example, day 1 with 09:00-10:00
            // and 14:00-15:00, then day 3 with 18:00-19:00, gives "周一 09:00-10:00 14:00-15:00,周三
            // 18:00-19:00," and the last comma is then removed. A day number outside 1..7 yields
            // an empty day name. Null cycles leave the text empty.
            it.orderDetail.cycles?.forEach { cycles ->
                val week = when (cycles.dayOfWeek) {
                    1 -> "周一"
                    2 -> "周二"
                    3 -> "周三"
                    4 -> "周四"
                    5 -> "周五"
                    6 -> "周六"
                    7 -> "周日"
                    else -> ""
                }
                cycleText.append("$week ")
                cycles.times.forEachIndexed { index, times ->
                    if (index == cycles.times.size - 1) {
                        cycleText.append("${times.startTime}-${times.endTime},")
                    } else {
                        cycleText.append("${times.startTime}-${times.endTime} ")
                    }
                }
            }
            tv_calendar.text = cycleText.toString().removeSuffix(",")
        }
    }

    private fun initView() {
        orderId = intent.getIntExtra("orderId", -1)
        isConfirm = intent.getBooleanExtra("isConfirm", false)
        // The third argument is reverseLayout=true, so group members are laid out starting from
        // the far end of the horizontal row.
        rv_group.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        rv_group.adapter = adapter
    }

    private fun initListener() {
        // Copies the order number exactly as displayed, then confirms with a toast.
        tv_copy.onClick {
            ClipboardUtils.copyText(tv_bh_value.text)
            showToast("复制成功")
        }
        tv_more.onClick(OrderDetailsActivityInitListenerClosure2(this))
        // Does nothing before the first load. isBrand is true only when courseCreatorType is
        // "BRAND".
        tv_estimeate.onClick {
            if (mBean != null) {
                val boolean = mBean!!.orderDetail.courseCreatorType == "BRAND"
                LogUtils.e(mBean!!.orderDetail.orderId)
                startActivity<OrderEvaluationActivity>(
                    "commentStatus" to mBean!!.orderDetail.commentStatus,
                    "courseType" to mBean!!.orderDetail.courseType,
                    "orderId" to mBean!!.orderDetail.orderId,
                    "isBrand" to boolean
                )
            }
        }
        tv_play.onClick(OrderDetailsActivityInitListenerClosure4(this))
        // Needs a loaded order. If the user is not logged in to IM it opens the code login screen.
        // If logged in but the order has no platformImId, it shows a "no consulting teacher" toast
        // and stops.
        ll_im.onClick {
            if (mBean != null) {
                // 1 表示已登录IM
                if (TIMManager.getInstance().loginStatus == 1) {
                    if (mBean!!.orderDetail.platformImId.isNullOrEmpty()) {
                        val toast = Toast.makeText(
                            this@OrderDetailsActivity,
                            "该课程无咨询老师",
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                        return@onClick
                    }
                    startActivity<ChatRoomActivity>(
                        "imId" to mBean!!.orderDetail.platformImId,
                        "chatName" to "咨询老师"
                    )
                } else {
                    startActivity<LoginWithCodeActivity>()
                }
            }
        }

        //注册支付成功事件
        EventBus.register("pay", UI, PayEvent::class.java) {
            if (it.isSuccess) {
                initRequest()
            }
        }
        EventBus.register("evaluation", UI, OrderEvent::class.java) {
            if (it.status == OrderType.EVALUATION) {
                initRequest()
            }
        }
    }

    /**
     * Builds the menu entries for tv_more. NOT_PAY, WAIT_COMPLETE, WAIT_GROUP and WAIT_BARGAIN
     * fall through the empty branch and get "取消订单" (cancel order). For example, a FINISHED OFFLINE
     * order with no refund request gives "申请退款" (apply for refund) then "删除订单" (delete order). A
     * null mBean or any other status gives an empty list.
     */
    fun showMoreList(): MutableList<String> {
        val list = mutableListOf<String>()
        mBean?.let {
            when (it.orderDetail.orderStatus) {
                "NOT_PAY", "WAIT_COMPLETE", "WAIT_GROUP", "WAIT_BARGAIN" -> {
                }
                "FINISHED" -> {
                    if (hasApplyRefund) {
                        list.add("删除订单")
                        return list
                    } else {
                        if (it.orderDetail.courseType == "OFFLINE") {
                            list.add("申请退款")
                        }
                        list.add("删除订单")
                        return list
                    }
                }
                "CANCELED", "FAILED" -> {
                    list.add("删除订单")
                    return list
                }
                else -> return list
            }
            list.add("取消订单")
        }
        return list
    }

    /**
     * Sets the banner, colors, buttons and countdown for one order status. A status not listed
     * here leaves the views as they were.
     */
    private fun switchStatus(status: String, activityType: String, courseType: String) {
        when (status) {
            "WAIT_COMPLETE" -> {
                iv_status.setImageResource(R.mipmap.icon_order_stay)
                tv_status.text = "待完善信息"
                tv_status.setTextColor(Color.parseColor("#FFFFA200"))
                tv_play.visibility = View.GONE
                tv_estimeate.visibility = View.GONE
                tv_table.visibility = View.GONE
                tv_more.visibility = View.GONE
                tv_time.visibility = View.GONE
                bottom_cl.visibility = View.GONE
                stopDownTime()
            }
            "NOT_PAY", "WAIT_BARGAIN" -> {
                iv_status.setImageResource(R.mipmap.icon_order_stay)
                tv_status.text = "待支付"
                tv_status.setTextColor(Color.parseColor("#FFFFA200"))
                tv_play.text = "立即支付"
                tv_time.visibility = View.VISIBLE
                tv_play.visibility = View.VISIBLE
                tv_play.setBackgroundResource(R.drawable.radian_18dp_27_shape)
                tv_play.setTextColor(Color.WHITE)
                tv_estimeate.visibility = View.GONE
                tv_table.visibility = View.GONE
                bottom_cl.visibility = View.VISIBLE
                setDownTime(expiredTime, status)
            }
            "FINISHED" -> {
                iv_status.setImageResource(R.mipmap.choosed)
                tv_status.text = if (activityType == "JOIN_GROUP") "拼团成功" else "支付成功"
                tv_status.setTextColor(Color.parseColor("#FF5FCC27"))
                when (courseType) {
                    "ONLINE", "AUDITION" -> {
                        tv_play.visibility = View.GONE
                        tv_estimeate.text = "订单评价"
                        tv_estimeate.visibility = View.VISIBLE
                    }
                    "PLATFORM","PLATFORM_AUDITION" -> {
                        tv_play.visibility = View.GONE
                        tv_estimeate.visibility = View.GONE
                    }
                    else -> {
                        tv_play.text = "再次购买"
                        tv_play.visibility = View.VISIBLE
                        tv_play.setBackgroundResource(R.drawable.hollow_18dp_27_shape)
                        tv_play.setTextColor(Color.parseColor("#5FCC27"))
                        tv_estimeate.text = "订单评价"
                        tv_estimeate.visibility = View.VISIBLE
                    }
                }
                tv_time.visibility = View.GONE
                bottom_cl.visibility = View.VISIBLE
                // The evaluate button is enabled only when allowCommentStatus is true and
                // commentStatus is false. Either of the other two cases greys it out and disables
                // it.
                mBean?.let {
                    if (!it.orderDetail.allowCommentStatus) {
                        tv_estimeate.isEnabled = false
                        tv_estimeate.setTextColor(Color.parseColor("#CCCCCC"))
                        tv_estimeate.setBackgroundResource(R.drawable.radian_dp18_ee_shape)
                    } else {
                        if (it.orderDetail.commentStatus) {
                            tv_estimeate.isEnabled = false
                            tv_estimeate.setTextColor(Color.parseColor("#CCCCCC"))
                            tv_estimeate.setBackgroundResource(R.drawable.radian_dp18_ee_shape)
                        } else {
                            tv_estimeate.isEnabled = true
                            tv_estimeate.setTextColor(Color.parseColor("#666666"))
                            tv_estimeate.setBackgroundResource(R.drawable.hollow_18dp_cc_shape)
                        }
                    }
                }
                // The more menu is hidden only for ONLINE courses. Its content comes from
                // showMoreList.
                if (courseType != "ONLINE") {
                    tv_more.visibility = View.VISIBLE
                } else {
                    tv_more.visibility = View.GONE
                }
                stopDownTime()
            }
            "FAILED" -> {
                iv_status.setImageResource(R.mipmap.icon_order_cancel)
                tv_status.text = if (activityType == "JOIN_GROUP") "拼团失败" else "支付失败"
                tv_status.setTextColor(Color.parseColor("#999999"))
                tv_play.text = "再次购买"
                tv_play.visibility = View.VISIBLE
                tv_time.visibility = View.GONE
                tv_play.setBackgroundResource(R.drawable.hollow_18dp_27_shape)
                tv_play.setTextColor(Color.parseColor("#5FCC27"))
                tv_estimeate.visibility = View.GONE
                tv_table.visibility = View.GONE
                bottom_cl.visibility = View.VISIBLE
                stopDownTime()
            }
            "CANCELED" -> {
                iv_status.setImageResource(R.mipmap.icon_order_cancel)
                tv_status.text = "已取消"
                tv_status.setTextColor(Color.parseColor("#999999"))
                tv_play.text = "再次购买"
                tv_play.visibility = View.VISIBLE
                tv_time.visibility = View.GONE
                tv_play.setBackgroundResource(R.drawable.hollow_18dp_27_shape)
                tv_play.setTextColor(Color.parseColor("#5FCC27"))
                tv_estimeate.visibility = View.GONE
                tv_table.visibility = View.GONE
                bottom_cl.visibility = View.VISIBLE
                stopDownTime()
            }
            "WAIT_GROUP" -> {
                iv_status.setImageResource(R.mipmap.icon_order_stay)
                tv_status.text = "待成团"
                tv_status.setTextColor(Color.parseColor("#FF5FCC27"))
                tv_play.text = "邀请拼团"
                tv_play.visibility = View.VISIBLE
                tv_time.visibility = View.VISIBLE
                tv_play.setBackgroundResource(R.drawable.radian_18dp_27_shape)
                tv_play.setTextColor(Color.WHITE)
                tv_estimeate.visibility = View.GONE
                bottom_cl.visibility = View.VISIBLE
                setDownTime(expiredTime, status)
                mBean?.let {
                    val groupSize = it.waitGroup?.remainNum ?: 0
                    if (activityType == "JOIN_GROUP"&& isConfirm) {
                        XpopUtil.showOrderGroup(
                            this,
                            groupSize,
                            wechat = { weChatPopView ->
                                //分享图片到微信
                                ShareUtil.shareImage(this@OrderDetailsActivity, share.bitmap, SHARE_MEDIA.WEIXIN)
                                weChatPopView.dismiss()
                            },
                            share = { pop ->
                                ShareUtil.shareImage(this@OrderDetailsActivity, share_code.bitmap, SHARE_MEDIA.WEIXIN)
                                pop.dismiss()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Calling stopDownTime first clears downTime, so a fresh timer is always created for the given
     * expiry string. Each tick formats the remaining time into tv_time.
     */
    private fun setDownTime(startTime: String, status: String) {
        stopDownTime()
        if (downTime == null) {
            downTime =
                TimesUtils.startSingleDownTime(startTime, "yyyy-MM-dd HH:mm:ss", {
                    tv_time.text = if (status == "WAIT_GROUP") {
                        "(${it.formatTime()}后倒计时结束)"
                    } else {
                        "(剩余${it.formatTime()})"
                    }
                }, {
                    // On expiry it posts a CANCEL OrderEvent carrying orderId and "CANCELED" so
                    // listeners can update, then closes this screen.
                    EventBus.post(
                        OrderEvent(
                            orderId,
                            OrderType.CANCEL,
                            "CANCELED"
                        )
                    )
                    finish()
                })
        }

    }

    /**
     * Clearing the reference as well as cancelling lets setDownTime and the next status change
     * start cleanly.
     */
    private fun stopDownTime() {
        downTime?.cancel()
        downTime = null
    }

    /**
     * Marks a pending payment so a later restart reloads. In the result callback, any value other
     * than "9000" shows a failure toast, and "9000" reloads at once.
     */
    fun aliPay(it: PayData) {
        isAli = true
        AliPay(this, it) {
            if (it != "9000") {
                showToast("支付失败")
            } else {
                initRequest()
            }
        }
    }

    override fun onStart() {
        LogUtils.e("onStart")
        super.onStart()
    }
    override fun onStop() {
        LogUtils.e("onStop")
        super.onStop()
    }
    /**
     * Reloads only after a payment call, and the flag is cleared first so later restarts do not
     * refetch.
     */
    override fun onRestart() {
        LogUtils.e("onRestart")
        if(isAli){
            isAli=false
            initRequest()
        }

        super.onRestart()
    }
    /**
     * Uses the same flag as aliPay, so returning to this screen reloads. Successful results can
     * also arrive through the "pay" event.
     */
    fun weChatPay(it: PayData?, orderNo: String) {
        isAli=true
        wxPay(this, it, orderNo)
    }

    /**
     * Cancelling the timer here stops its finish callback from posting a cancel event and calling
     * finish after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        downTime?.cancel()
        EventBus.unregister("pay")
        EventBus.unregister("evaluation")
    }

}
