/*
 * Shows the payment page for a course order. The course, package and class ids and a course type
 * come from the launching intent. A detail request chosen by that type fills the header, and
 * sendReplace returns the order's number, id, total amount and Alipay and WeChat QR codes.
 * onCreate fixes the order of the steps: initView must fill the id fields before initRequest sends
 * them to the presenter. The QR URLs are kept in fields so the image tap handlers can open them
 * later.
 */
package com.veldavio.studyinnicesch.ui.adviser

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.getRmb
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.PayData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.presenter.ReplaceOrderPresenter
import com.veldavio.studyinnicesch.presenter.view.ReplaceOrderView
import com.veldavio.base.widget.scalableimg.ImageShowActivity as PhotoActivity
import com.veldavio.studyinnicesch.utils.AliPay
import com.veldavio.studyinnicesch.utils.StringUtils
import com.veldavio.studyinnicesch.utils.moneyUI
import com.veldavio.studyinnicesch.utils.removeLastZero
import com.veldavio.studyinnicesch.utils.wxPay
import dagger.android.AndroidInjection
import org.jetbrains.anko.startActivity

/**
 * Passed to the presenter as its ReplaceOrderView, while each request also takes a lambda that
 * fills this activity's views with the response.
 */
class ReplaceOrderActivity : BaseMvpActivity<ReplaceOrderPresenter>(),
    ReplaceOrderView {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the next line already uses mPresenter.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_replace_order)
        // White status bar with dark icons; titleBarMarginTop pushes the TemplateTitle down by the
        // status bar height so the two do not overlap.
        ImmersionBar.with(this).run {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(findViewById<TemplateTitle>(R.id.tv_bar))
            init()
        }
        // initView reads the intent extras, so it must run before initRequest, which sends them.
        initView()
        initListener()
        initRequest()
    }

    private fun initRequest() {
        // Every branch writes to the same header views, but their meaning changes. For AUDITION
        // and ONLINE, tv_class_name shows the campus and tv_when_name the price. For OFFLINE,
        // tv_class_name shows the class, tv_address_name the campus and tv_when_name the hours
        // package. An empty or unmatched courseType fills nothing.
        when (courseType) {
            //体验课
            "AUDITION" -> {
                mPresenter.auditionCourseDetail(courseId, "", "") {
                    //标题
                    findViewById<TextView>(R.id.tv_title).text = it.courseDetail.courseName
                    //上课地点
                    findViewById<TextView>(R.id.tv_class_name).text = it.courseDetail.campusName
                    var drawable: Drawable = ContextCompat.getDrawable(
                        this@ReplaceOrderActivity,
                        R.mipmap.study_adress
                    )!!
                    // setCompoundDrawables draws a drawable with its current bounds, so without
                    // this call the icon would have zero size and not show.
                    drawable.setBounds(
                        0, 0, drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    findViewById<TextView>(R.id.tv_class_name).setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
                    //价格
                    findViewById<TextView>(R.id.tv_when_name).text =
                        getRmb() + removeLastZero(it.courseDetail.salePrice.div(100.0))
                    // The price text above divides salePrice by 100.0. For example, a salePrice of
                    // 12900 becomes 129.0 before removeLastZero formats it behind getRmb().
                    drawable = ContextCompat.getDrawable(this@ReplaceOrderActivity, R.mipmap.icon_price)!!
                    drawable.setBounds(
                        0, 0, drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    findViewById<TextView>(R.id.tv_when_name).setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
                    //课次
                    findViewById<TextView>(R.id.tv_address_name).text =
                        it.courseDetail.totalAuditionNum.toString() + "/次"
                    // The count text above appends "/次" to totalAuditionNum, so 3 becomes "3/次".
                    drawable = ContextCompat.getDrawable(this@ReplaceOrderActivity, R.mipmap.time)!!
                    drawable.setBounds(
                        0, 0, drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    findViewById<TextView>(R.id.tv_address_name).setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
                    //体验课隐藏班型的上课时间
                    findViewById<ImageView>(R.id.iv_calendar).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_calendar_name).visibility = View.GONE
                }
            }
            //线下课
            "OFFLINE" -> {
                mPresenter.offlineCourseDetail(courseId, "", "") {
                    //标题
                    findViewById<TextView>(R.id.tv_title).text = it.courseDetail.courseName
                    //上课地点
                    findViewById<TextView>(R.id.tv_address_name).text = it.courseDetail.campusName
                    // Only the class whose classId matches the intent's classId fills the class
                    // name and schedule. If none matches, those views keep their layout text.
                    it.classes.forEach { cc ->
                        if (cc.classId == classId) {
                            findViewById<TextView>(R.id.tv_class_name).text = cc.className
                            // FIXED classes show a start-to-end date range. Any other scheduleType
                            // is shown as a list of weekdays and time slots.
                            if (cc.scheduleType == "FIXED") {
                                findViewById<TextView>(R.id.tv_calendar_name).text =
                                    cc.startDate + "至" + cc.endDate
                            } else {
                                val scheduleBuilder = StringBuilder()
                                cc.schedules.forEach {
                                    scheduleBuilder.append(
                                        StringUtils.switchWeeks(it.dayOfWeek)
                                    )
                                    // Slots on the same day are separated only by spaces, and a
                                    // "，" follows the last slot of each day. Two days would give
                                    // "<day1> 09:00-10:00 13:00-14:00，<day2> 18:00-19:00，".
                                    it.times.forEachIndexed { index, t ->
                                        scheduleBuilder.append(" " + t.startTime + "-" + t.endTime)
                                        // separator after the last time slot of each day
                                        if (index == it.times.size - 1) {
                                            scheduleBuilder.append("，")
                                        }
                                    }
                                }
                                // Cutting off the last character removes the trailing "，" left by
                                // the loop above.
                                findViewById<TextView>(R.id.tv_calendar_name).text =
                                    scheduleBuilder.toString().substring(
                                        0,
                                        scheduleBuilder.toString().length - 1
                                    )
                            }
                        }
                    }

                    // Fixed and cycle packages are both searched for packageId. If both hold a
                    // match, the cycle package's text is written last and stays. With no match,
                    // tv_when_name keeps its layout text.
                    it.fixedHourPackages.forEach { data ->
                        if (packageId == data.packageId) {
                            //线下课时
                            findViewById<TextView>(R.id.tv_when_name).text =
                                "${data.courseHours}课时/${data.courseTimes.toString()}次"
                        }
                    }

                    it.cycleHourPackages.forEach { data ->
                        if (packageId == data.packageId) {
                            //线下课时
                            findViewById<TextView>(R.id.tv_when_name).text =
                                "${data.courseHours}课时/${data.courseTimes.toString()}次"
                        }
                    }

                }
            }
            //线上课
            "ONLINE" -> {
                // Same header as the audition branch, except that no class-count text is set.
                mPresenter.onlineCourseDetail(courseId, "", "") {
                    //标题
                    findViewById<TextView>(R.id.tv_title).text = it.courseDetail.courseName
                    //上课地点
                    findViewById<TextView>(R.id.tv_class_name).text = it.courseDetail.campusName
                    var drawable: Drawable = ContextCompat.getDrawable(
                        this@ReplaceOrderActivity,
                        R.mipmap.study_adress
                    )!!
                    drawable.setBounds(
                        0, 0, drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    findViewById<TextView>(R.id.tv_class_name).setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
                    //价格
                    findViewById<TextView>(R.id.tv_when_name).text =
                        getRmb() + removeLastZero(it.courseDetail.salePrice.div(100.0))
                    drawable = ContextCompat.getDrawable(this@ReplaceOrderActivity, R.mipmap.icon_price)!!
                    drawable.setBounds(
                        0, 0, drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    findViewById<TextView>(R.id.tv_when_name).setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
                    //隐藏班型的上课时间
                    findViewById<ImageView>(R.id.iv_calendar).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_calendar_name).visibility = View.GONE
                    // ONLINE also hides the row that would show the class count.
                    findViewById<TextView>(R.id.tv_address_name).visibility = View.GONE
                }
            }

        }
        // Called outside the when, so the order is requested for every courseType, even an empty
        // or unmatched one. It uses the same intent ids, with -1 for any missing extra.
        mPresenter.sendReplace(courseId, classId, packageId) {
            // Kept in fields because the response is only available inside this callback.
            orderNo = it.orderNo
            orderId = it.orderId
            //待支付金额
            findViewById<TextView>(R.id.tv_price).moneyUI(0.55f, it.totalAmount.div(100.0))
            //应付金额
            findViewById<AppCompatTextView>(R.id.tv_total_price).moneyUI(0.6f, it.totalAmount.div(100.0))
            //支付宝二维码
            it.aliQrcode?.let { ali ->
                aliQrcode = ali
                // A null QR code leaves both the field and the image unchanged.
                findViewById<AppCompatImageView>(R.id.iv_ali).loadImage(ali)
            }
            it.wxQrcode?.let { wx ->
                wxQrcode = wx
                findViewById<AppCompatImageView>(R.id.iv_wechat).loadImage(wx)
            }
        }
    }

    /**
     * Set to true by both weChatPay and aliPay.
     */
    private var isAli = false

    /**
     * -1 is the default used by initView when the intent has no such extra.
     */
    internal var courseId: Int = -1
    internal var packageId: Int = -1
    internal var classId: Int = -1
    internal var courseType: String = ""
    /**
     * Stays "" and -1 until the sendReplace callback fills them.
     */
    var orderNo: String = ""
    var orderId: Int = -1

    /**
     * Empty until sendReplace returns a QR code, so a tap before then passes "" as the url.
     */
    private var aliQrcode = ""
    private var wxQrcode = ""

    private fun initView() {
        courseId = intent.getIntExtra("courseId", -1)
        packageId = intent.getIntExtra("packageId", -1)
        classId = intent.getIntExtra("classId", -1)
        // A missing courseType extra leaves the field at "", which matches no branch in
        // initRequest.
        intent.getStringExtra("courseType")?.let {
            courseType = it
        }
    }

    private fun initListener() {
        // Each closure receives this activity, so it can reach the activity's members when the
        // button is tapped.
        findViewById<AppCompatTextView>(R.id.tv_success).onClick(ReplaceOrderActivityInitListenerClosure(this))
        findViewById<AppCompatTextView>(R.id.tv_other_pay).onClick(ReplaceOrderActivityInitListenerClosure2(this))
        // Opens the stored Alipay QR URL in the image viewer under the "url" key.
        findViewById<AppCompatImageView>(R.id.iv_ali).onClick {
            startActivity<PhotoActivity>("url" to aliQrcode)
        }
        findViewById<AppCompatImageView>(R.id.iv_wechat).onClick {
            startActivity<PhotoActivity>("url" to wxQrcode)
        }
    }

    /**
     * The PayData may be null and is passed to wxPay unchanged, together with this activity and
     * the order number.
     */
    fun weChatPay(it: PayData?, orderNo: String) {
        isAli = true
        wxPay(this, it, orderNo)
    }

    /**
     * Hands the activity and PayData to AliPay with an empty completion lambda.
     */
    fun aliPay(it: PayData, orderNo: String) {
        isAli = true
        AliPay(this, it) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after the base teardown with the "pay" key.
        EventBus.unregister("pay")
    }

}
