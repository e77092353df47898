/*
 * Shows a course purchase confirmation screen and starts payment for it. onCreate injects the
 * presenter, then initView reads the intent extras into the fields and sets which views are shown
 * for the course type. initRequest then loads the course, package or student details through the
 * presenter and fills the labels and the price field. Payment goes through aliPay or weChatPay,
 * which set isAli so that onRestart, on return from the payment app, opens the order details and
 * closes the purchase screens. A "pay" event on the app's EventBus also opens the order details.
 */
package com.veldavio.studyinnicesch.ui.student

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.rmb
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.PayData
import com.veldavio.studyinnicesch.data.entity.StudentsData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.data.event.PayEvent
import com.veldavio.studyinnicesch.presenter.ConfirmOrderPresenter
import com.veldavio.studyinnicesch.presenter.view.ConfirmOrderView
import com.veldavio.studyinnicesch.ui.ProtocolActivity
import com.veldavio.studyinnicesch.utils.AliPay
import com.veldavio.studyinnicesch.utils.moneyUI
import com.veldavio.studyinnicesch.utils.removeLastZero
import com.veldavio.studyinnicesch.utils.StringUtils
import com.veldavio.studyinnicesch.utils.wxPay
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_confirm_order.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * Acts as both the activity and the ConfirmOrderView that the presenter reports back to.
 */
class ConfirmOrderActivity : BaseMvpActivity<ConfirmOrderPresenter>(), ConfirmOrderView {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because mPresenter is supplied by it, and the next line
        // already uses it.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_order)
        // titleBarMarginTop(tv_bar) shifts tv_bar down by the status bar height, so the title does
        // not sit under the white status bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()
        // initView must run before initRequest, which branches on courseType, status, packageId,
        // classId and studentId read from the intent.
        initView()
        initListener()
        initRequest()
    }

    /**
     * Picks one presenter request by courseType and fills the screen in its callback. An unknown
     * or empty courseType sends no request, so price stays 0.
     */
    private fun initRequest() {
        when (courseType) {
            "ONLINE" -> {
                mPresenter.onlineCourseDetail(courseId, "", "") { it ->
                    tv_title.text = it.courseDetail.courseName
                    // Online courses show no session count, unlike the "/N次" suffix in the
                    // audition branch.
                    tv_num.text = ""
                    // Any creator type other than these three leaves tv_clazz_name and
                    // riv_cre_head as the layout defines them.
                    when (it.courseDetail.courseCreatorType) {
                        "TEACHER" -> {
                            tv_clazz_name.text = it.courseDetail.teacherName
                            riv_cre_head.visibility = View.VISIBLE
                            riv_cre_head.loadImage(it.courseDetail.teacherAvatar)
                        }
                        "CAMPUS" -> {
                            tv_clazz_name.text =
                                it.courseDetail.campusName
                            riv_cre_head.visibility = View.GONE
                        }

                        "BRAND" -> {
                            tv_clazz_name.text = it.courseDetail.brandName
                            riv_cre_head.visibility = View.VISIBLE
                            riv_cre_head.loadImage(it.courseDetail.brandIcon)
                        }
                    }
                    // Prices arrive as integers and are divided by 100 for display; for example,
                    // salePrice 1990 is shown as 19.9.
                    LogUtils.e(it.courseDetail.salePrice.toDouble() / 100)
                    tv_price_value.moneyUI(0.68f, it.courseDetail.salePrice.toDouble() / 100)
                    tv_price.moneyUI(0.55f, it.courseDetail.salePrice.toDouble() / 100)
                    tv_total_price.moneyUI(0.6f, it.courseDetail.salePrice.toDouble() / 100)
                    // price keeps the raw undivided amount, not the displayed one.
                    price = it.courseDetail.salePrice
                }
            }
            "OFFLINE" -> {
                mPresenter.sendStudents {
                    // -1 means the caller passed no student, so the first student in the list is
                    // used. An empty list leaves the student views unfilled.
                    if (studentId == -1) {
                        it.firstOrNull()?.let { s -> setStudent(s) }
                    } else {
                        // If no student has the passed studentId, nothing is shown and studentId
                        // keeps its value.
                        it.forEach {
                            if (it.studentId == studentId) {
                                setStudent(it)
                            }
                        }
                    }
                }
                mPresenter.offlineCourseDetail(courseId, "", "") {
                    tv_title.text = it.courseDetail.courseName
                    tv_address_name.text = it.courseDetail.campusName
                    // This is the starting price; a matching package below replaces it. The class
                    // loop only changes the displayed price.
                    price=it.courseDetail.minCoursePrice
                    // Only the class whose classId came from the intent fills the class, schedule
                    // and price labels. With no match these keep their layout text.
                    it.classes.forEach { cc ->
                        if (cc.classId == classId) {
                            tv_class_name.text = cc.className
                            // A FIXED schedule shows only its date range, joined by "至".
                            if (cc.scheduleType == "FIXED") {
                                tv_calendar_name.text = cc.startDate + "至" + cc.endDate
                            } else {
                                // Builds one segment per schedule: the weekday, then " start-end"
                                // for each time, then "，" after the last time. For example, one
                                // day with times 09:00-10:00 and 14:00-15:00 gives "<day>
                                // 09:00-10:00 14:00-15:00，".
                                val builder = StringBuilder()
                                cc.schedules.forEach {
                                    builder.append(StringUtils.switchWeeks(it.dayOfWeek))
                                    it.times.forEachIndexed { index, time ->
                                        builder.append(" ${time.startTime}-${time.endTime}")
                                        if (index == it.times.size - 1) {
                                            builder.append("，")
                                        }
                                    }
                                }
                                // drop the trailing separator
                                tv_calendar_name.text =
                                        builder.toString().substring(0, builder.toString().length - 1)
                            }
                            // The class minimum price replaces the course-level labels until a
                            // package below overrides them.
                            tv_price.moneyUI(0.55f, cc.minCoursePrice.toDouble() / 100)
                            tv_total_price.moneyUI(0.6f, cc.minCoursePrice.toDouble() / 100)
                        }
                    }
                    // In promotional statuses the labels show both the original coursePrice and
                    // the activityPrice, and the activityPrice becomes price. Other statuses use
                    // coursePrice.
                    when (status) {
                        "LIMITED_TIME", "GROUP_BUYING", "BARGAIN" -> {
                            it.fixedHourPackages.forEach {
                                if (packageId == it.packageId) {
                                    tv_when_name.text = it.courseHours.toString() + "课时/" + it.courseTimes.toString() + "次"
                                    tv_total_value.text = rmb + removeLastZero(it.coursePrice.toDouble() / 100)
                                    tv_work_value.text = rmb + removeLastZero(it.activityPrice.toDouble() / 100)
                                    tv_price.moneyUI(0.55f, it.activityPrice.toDouble() / 100)
                                    tv_total_price.moneyUI(0.6f, it.activityPrice.toDouble() / 100)
                                    price = it.activityPrice.toInt()
                                    // Leaves the whole callback at the first matching fixed
                                    // package, so cycle packages are not searched.
                                    return@offlineCourseDetail
                                }
                            }
                            it.cycleHourPackages.forEach {
                                if (packageId == it.packageId) {
                                    tv_when_name.text = it.courseHours.toString() + "课时/" + it.courseTimes.toString() + "次"
                                    tv_total_value.text = rmb + removeLastZero(it.coursePrice.toDouble() / 100)
                                    tv_work_value.text = rmb + removeLastZero(it.activityPrice.toDouble() / 100)
                                    tv_price.moneyUI(0.55f, it.activityPrice.toDouble() / 100)
                                    tv_total_price.moneyUI(0.6f, it.activityPrice.toDouble() / 100)
                                    price = it.activityPrice.toInt()
                                    return@offlineCourseDetail
                                }
                            }
                        }
                        else -> {
                            // This branch has no early return, so if several packages match, the
                            // last one checked sets the labels and price.
                            it.fixedHourPackages.forEach {
                                if (packageId == it.packageId) {
                                    tv_when_name.text = it.courseHours.toString() + "课时/" + it.courseTimes.toString() + "次"
                                    tv_price.moneyUI(0.55f, it.coursePrice.toDouble() / 100)
                                    tv_total_price.moneyUI(0.6f, it.coursePrice.toDouble() / 100)
                                    price = it.coursePrice.toInt()
                                }
                            }
                            it.cycleHourPackages.forEach {
                                if (packageId == it.packageId) {
                                    tv_when_name.text = it.courseHours.toString() + "课时/" + it.courseTimes.toString() + "次"
                                    tv_price.moneyUI(0.55f, it.coursePrice.toDouble() / 100)
                                    tv_total_price.moneyUI(0.6f, it.coursePrice.toDouble() / 100)
                                    price = it.coursePrice.toInt()
                                }
                            }
                        }
                    }
                }
            }
            "AUDITION" -> {
                mPresenter.auditionCourseDetail(courseId, "", "") {
                    tv_title.text = it.courseDetail.courseName
                    tv_clazz_name.text = it.courseDetail.campusName
                    // Audition courses show the total number of trial sessions after the price,
                    // for example "/3次".
                    tv_num.text = "/${it.courseDetail.totalAuditionNum}次"
                    tv_price_value.moneyUI(0.68f, it.courseDetail.salePrice.toDouble() / 100)
                    tv_price.moneyUI(0.55f, it.courseDetail.salePrice.toDouble() / 100)
                    tv_total_price.moneyUI(0.6f, it.courseDetail.salePrice.toDouble() / 100)
                    price = it.courseDetail.salePrice
                }
            }
            "PLATFORM" ,"PLATFORM_AUDITION"->{
                // Both platform types use the same request and show the price and session count in
                // their own platform labels.
                mPresenter.sendPreCourse(courseId, "", ""){
                    tv_title.text = it.courseDetail.courseName
                    tv_price.moneyUI(0.55f, it.courseDetail.salePrice.toDouble() / 100)
                    tv_total_price.moneyUI(0.6f, it.courseDetail.salePrice.toDouble() / 100)
                    price = it.courseDetail.salePrice.toInt()
                    tv_platform_price.text = rmb + removeLastZero(it.courseDetail.salePrice.toDouble() / 100)
                    tv_platform_number.text = "${it.courseDetail.totalAuditionNum}次"
                }
            }
        }
    }

    /**
     * Also records studentId, which is then passed to StudyMarkActivity when the student is
     * changed. The age label is marked selected only for "FEMALE".
     */
    private fun setStudent(student: StudentsData) {
        studentId = student.studentId
        riv_head.loadImage(student.avatar)
        tv_name.text = student.realname
        tv_age.text = "${student.age}岁"
        tv_age.isSelected = student.gender == "FEMALE"
    }

    /**
     * Toggled by iv_check to track whether the protocol box is ticked.
     */
    var isCheck  = false
    /**
     * Raw amount as received from the course or package data, before division by 100.
     */
    var price = 0
    /**
     * Passed to OrderDetailsActivity by both the pay event and onRestart.
     */
    var orderId = -1
    internal var courseId = -1
    internal var groupId = -1
    internal var status = ""
    private fun initView() {
        // Every missing int extra defaults to -1 and every missing string extra to "", which later
        // matches no branch or package.
        courseId = intent.getIntExtra("courseId", -1)
        packageId = intent.getIntExtra("packageId", -1)
        classId = intent.getIntExtra("classId", -1)
        courseType = intent.getStringExtra("courseType") ?: ""
        status = intent.getStringExtra("status") ?: ""
        studentId = intent.getIntExtra("studentId", -1)
        groupId = intent.getIntExtra("groupId", -1)
        invitationCode = intent.getStringExtra("invitationCode") ?: ""
        // Online, audition and platform courses hide the student row; platform courses also hide
        // both groups and show the platform labels instead.
        when (courseType) {
            "ONLINE" -> {
                tv_learning.visibility = View.GONE
                iv_learning_more.visibility = View.GONE
                riv_head.visibility = View.GONE
                tv_name.visibility = View.GONE
                tv_age.visibility = View.GONE
                group_online.visibility = View.GONE
                group_audition.visibility = View.VISIBLE
            }
            "OFFLINE" -> {
                // Only these promotional statuses reveal the original-price and activity-price
                // rows; other statuses keep the layout's visibility.
                when (status) {
                    "LIMITED_TIME", "GROUP_BUYING" -> {
                        tv_total_key.visibility = View.VISIBLE
                        tv_total_value.visibility = View.VISIBLE
                        tv_work_key.visibility = View.VISIBLE
                        tv_work_value.visibility = View.VISIBLE
                    }
                    "BARGAIN" -> {
                        tv_total_key.visibility = View.VISIBLE
                        tv_total_value.visibility = View.VISIBLE
                        tv_work_key.visibility = View.VISIBLE
                        tv_work_value.visibility = View.VISIBLE
                        // Bargain orders relabel the submit button; the submit action itself lives
                        // in the listener closure.
                        tv_submit.text = "开始砍价"
                    }
                }
            }
            "AUDITION" -> {
                tv_learning.visibility = View.GONE
                iv_learning_more.visibility = View.GONE
                riv_head.visibility = View.GONE
                tv_name.visibility = View.GONE
                tv_age.visibility = View.GONE
                group_online.visibility = View.GONE
                group_audition.visibility = View.VISIBLE
            }
            "PLATFORM", "PLATFORM_AUDITION" -> {
                tv_learning.visibility = View.GONE
                iv_learning_more.visibility = View.GONE
                riv_head.visibility = View.GONE
                tv_name.visibility = View.GONE
                tv_age.visibility = View.GONE
                group_online.visibility = View.GONE
                group_audition.visibility = View.GONE
                tv_platform_price.visibility = View.VISIBLE
                tv_platform_number.visibility = View.VISIBLE
            }
        }

    }

    private fun initListener() {
        // Opens the protocol screen. ONLINE courses get the online purchase protocol, and every
        // other type gets the offline one.
        tv_check_onclick.onClick {
            startActivity<ProtocolActivity>(
                "courseId" to courseId,
                "contentType" to if (courseType == "ONLINE") {
                    "COURSE_ONLINE_PURCHASE_PROTOCOL"
                } else {
                    "COURSE_OFFLINE_PURCHASE_PROTOCOL"
                }
            )
        }
        iv_check.onClick {
            isCheck = !isCheck
            iv_check.setImageResource(if (isCheck) R.mipmap.choosed else R.mipmap.choose)
        }
        tv_learning.onClick {
            // Request code 156 is matched in onActivityResult to apply the chosen student.
            startActivityForResult<StudyMarkActivity>(156, "studentId" to studentId)
        }
        // The submit behaviour is delegated to a separate listener that holds this activity.
        tv_submit.onClick(ConfirmOrderActivityInitListenerClosure4(this))
        // Registered on the UI channel under "pay", so the order details open whenever that event
        // arrives while this listener is registered.
        EventBus.register("pay", UI, PayEvent::class.java) {
            startActivity<OrderDetailsActivity>("orderId" to orderId, "isConfirm" to true)
        }
    }

    internal var invitationCode = ""

    /**
     * Setting isAli before launching payment lets onRestart recognise the return from the payment
     * app.
     */
    fun aliPay(payData: PayData, orderNo: String) {
        isAli = true
        // orderNo is not forwarded here; only the payment data and the callback are passed.
        AliPay(this, payData, ConfirmOrderActivityAliPayClosure)
    }

    /**
     * Set by the payment methods and cleared in onRestart, so the follow-up runs once per payment.
     */
    private var isAli = false
    fun weChatPay(payData: PayData?, orderNo: String) {
        isAli = true
        wxPay(this, payData, orderNo)
    }

    /**
     * onRestart runs when the activity comes back to the foreground after being stopped, for
     * example after switching to a payment app.
     */
    override fun onRestart() {
        // back from the payment app: show the order and close the purchase screens
        if (isAli) {
            isAli = false
            // The order details open after 800 ms; the cleanup below runs 200 ms later, so this
            // screen closes after the details have been started.
            ThreadUtils.runOnUiThreadDelayed({
                startActivity<OrderDetailsActivity>("orderId" to orderId, "isConfirm" to true)
            }, 800L)
            // Closes the course detail and class screens if they are still on the back stack, then
            // this activity, so the user does not land back on the purchase flow.
            ThreadUtils.runOnUiThreadDelayed({
                if (ActivityUtils.isActivityExists(
                        AppUtils.getAppPackageName(),
                        CourseDetailActivity::class.java.name
                    )
                ) {
                    ActivityUtils.finishActivity(CourseDetailActivity::class.java)
                }
                if (ActivityUtils.isActivityExists(
                        AppUtils.getAppPackageName(),
                        ClazzsActivity::class.java.name
                    )
                ) {
                    ActivityUtils.finishActivity(ClazzsActivity::class.java)
                }
                finish()
            }, 1000L)

        }
        // Calls the superclass only after scheduling, since the posted tasks run later on the UI
        // thread anyway.
        super.onRestart()
    }

    internal var packageId = -1
    internal var classId = -1
    internal var courseType = ""
    internal var studentId = -1
    /**
     * Only code 156 is handled. A null data, as when the student picker is closed without a
     * choice, leaves the current student in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            156 -> {
                if (data != null)
                    // The picker must return a StudentsData under "student"; any other type would
                    // fail this cast.
                    setStudent(data.getSerializableExtra("student") as StudentsData)
            }
        }
    }

}
