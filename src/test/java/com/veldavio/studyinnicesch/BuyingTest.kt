/*
 * Drives the student purchase flows end to end under Robolectric, walking real screens by tapping
 * views, calling each web page's JavaScript bridge object directly and following the intents each
 * screen starts, then checking both what the screens show and what the StubServer recorded.
 * Helpers build on one another: courseDetail opens a role's home and then the detail,
 * confirmPianoOrder continues to a confirm-order screen, and submit agrees, submits and pays
 * through the popups in that order. Orders can also be placed straight through StudyServiceImpl,
 * and markPaid moves them on, so a test can set up state without walking the buying screens. A new
 * server is assigned before each test.
 */
package com.veldavio.studyinnicesch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMMin
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.protocal.PayCourseReq
import com.veldavio.studyinnicesch.data.repository.StudyRepository
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.adviser.MainAdviserActivity
import com.veldavio.studyinnicesch.ui.adviser.ReplaceOrderActivity
import com.veldavio.studyinnicesch.fragment.MineFragment
import com.veldavio.studyinnicesch.ui.student.AddStudentActivity
import com.veldavio.studyinnicesch.ui.student.AppointCampusActivity
import com.veldavio.studyinnicesch.ui.student.AppointCourseActivity
import com.veldavio.studyinnicesch.ui.student.MakeDetailsActivity
import com.veldavio.studyinnicesch.ui.student.MakeRecordActivity
import com.veldavio.studyinnicesch.ui.student.MyCourseActivity
import cn.jpush.android.api.JPushInterface
import com.veldavio.studyinnicesch.ui.student.AfterSalesActivity
import com.veldavio.studyinnicesch.ui.student.AllBrandActivity
import com.veldavio.studyinnicesch.ui.student.AllRecommendNewsActivity
import com.veldavio.studyinnicesch.ui.student.CourseDetailTryActivity
import com.veldavio.studyinnicesch.ui.student.GroupClassActivity
import com.veldavio.studyinnicesch.ui.student.PreferentialClassActivity
import com.veldavio.studyinnicesch.ui.student.RecommendNewsDetailActivity
import com.veldavio.studyinnicesch.fragment.BrandSchoolListFragment
import androidx.appcompat.app.AppCompatActivity
import com.veldavio.studyinnicesch.ui.student.ComplainDetailsActivity
import com.veldavio.studyinnicesch.ui.student.HistoryComplainActivity
import com.veldavio.studyinnicesch.ui.student.OrderComplainActivity
import com.veldavio.studyinnicesch.data.entity.ComplaintsData
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertArrayEquals
import java.io.File
import com.veldavio.studyinnicesch.ui.student.BarGainsActivity
import com.veldavio.studyinnicesch.ui.student.BargainInfoActivity
import com.veldavio.studyinnicesch.ui.student.ClazzsActivity
import com.veldavio.studyinnicesch.ui.student.HelpCutActivity
import com.veldavio.studyinnicesch.ui.student.InviteGroupActivity
import com.veldavio.studyinnicesch.ui.student.OrderEvaluationActivity
import com.veldavio.studyinnicesch.ui.student.PartGroupActivity
import com.veldavio.studyinnicesch.ui.student.ReFundDetailActivity
import com.veldavio.studyinnicesch.ui.student.RefundActivity
import com.veldavio.studyinnicesch.widget.StarBar
import com.veldavio.studyinnicesch.ui.student.ConfirmOrderActivity
import com.veldavio.studyinnicesch.ui.student.CourseDetailActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.student.OrderActivity
import com.veldavio.studyinnicesch.ui.student.OrderDetailsActivity
import com.veldavio.studyinnicesch.ui.student.StudyMarkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Student buying: course detail, audition booking and records, learning numbers, confirm order and pay, always unpaid,
 * bargain, group buying, orders and order detail, refunds, complaints, evaluations, screens nothing starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: the lists show all their items
class BuyingTest {

    /**
     * Queried for order numbers, statuses, collections and uploads. markPaid moves an order to
     * paid, since no payment app completes a payment here.
     */
    private lateinit var server: StubServer
    /**
     * The default student account. courseDetail and most server queries use it, and tests that
     * need a friend log in as a second account instead.
     */
    private val phone = "13800000001"

    @Before
    fun setUp() {
        // Replaced before every test, so order lists and collections one test builds are not read
        // by another.
        server = TestServer.fresh()
    }

    /** The next screen [from] starts, letting the app's delayed starts come due. */
    private fun startedLater(from: Activity): Intent? {
        // Each waitUntil round advances the main looper by 200 ms so postDelayed starts fire, then
        // polls the shadow. nextStartedActivity consumes the intent, so it is kept through also
        // instead of being read twice.
        var intent: Intent? = null
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(from).nextStartedActivity?.also { intent = it } != null
        }
        // Null only if waitUntil gives up; callers apply !!, so a screen that never starts fails
        // at the call site.
        return intent
    }

    /** An order placed through the app's data layer, as ConfirmOrderActivity places it. */
    private fun placeOrder(req: PayCourseReq) =
        StudyServiceImpl().apply { repository = StudyRepository() }.sendPayCourse(req).blockingFirst()

    /** The student's course detail, opened as startCoureseActivity opens it from a course item. */
    private fun courseDetail(type: String, courseId: Int, account: String = phone): CourseDetailActivity {
        // The account parameter lets the free-order test run as the second student while others
        // keep the default.
        val home = openHome(account, "STUDENT", MainActivity::class.java)
        // Opens the detail the way a course item on the home screen does, so the intent carries
        // whatever extras that function sets.
        home.startCoureseActivity(type, courseId)
        return follow(home, CourseDetailActivity::class.java)
    }

    /** Confirm order for the piano course's class 501, package 11, from the course detail's buy button. */
    private fun confirmPianoOrder(): ActivityController<ConfirmOrderActivity> {
        val detail = courseDetail("OFFLINE", 1001)
        // The argument includes its own double quotes and splits on semicolons: class 501, package
        // 11 and an empty third field. The bargain flow puts BARGAIN in that third field.
        bridge<CourseDetailActivity.MyInter>(detail).handleToPay("\"501;11;\"")
        // The intent is checked for its target before building, so a wrong screen fails with a
        // clear class-name mismatch.
        val intent = nextStarted(detail)!!
        assertEquals(ConfirmOrderActivity::class.java.name, intent.component?.className)
        // Built through a controller rather than follow, so the Alipay test can drive this
        // screen's lifecycle afterwards.
        val confirm = Robolectric.buildActivity(ConfirmOrderActivity::class.java, intent).setup()
        // Checks the course, the class and the learning number selected by default.
        assertShows(confirm.get(), "钢琴启蒙班", "钢琴启蒙1班", "张小明")
        return confirm
    }

    /** Taps [id] in the popup that [screen] shows last (XPopup puts it on top of the content). */
    private fun tapInPopup(screen: Activity, id: Int) {
        // Popups are appended as the last child of the content view, so only that child is
        // searched and a same-id view underneath is never hit.
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        // Waits until the view is shown, because the popup appears after the tap rather than
        // synchronously.
        assertTrue(waitUntil { content.getChildAt(content.childCount - 1).findViewById<View>(id)?.isShown == true })
        content.getChildAt(content.childCount - 1).findViewById<View>(id).performClick()
    }

    /** Agrees to the protocol, submits, and pays with [payType] (R.id.tv_alipay / tv_wechat) on the pay sheet. */
    private fun submit(confirm: Activity, payType: Int) {
        // The protocol checkbox must be ticked first; without it submit only shows a refusal toast
        // and places no order, as anOrderIsNotPlacedBeforeTheProtocolIsAgreed checks.
        confirm.tap(R.id.iv_check)
        confirm.tap(R.id.tv_submit)
        // First popup is the pay sheet's method choice, second is its pay button; the order of the
        // two taps matters.
        tapInPopup(confirm, payType)
        tapInPopup(confirm, R.id.tv_play)
    }

    /** What the add-student H5 page posts when its form is saved. */
    private fun postStudentAsThePage(name: String) {
        // Posts straight to the server's account/students endpoint, so the new student exists
        // before the app reloads its list.
        val c = URL(server.baseUrl() + "account/students").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // Sends the accessToken the app stored at login, so the student is added to the logged-in
        // account.
        c.setRequestProperty("accessToken", AppPrefsUtils.getString("accessToken"))
        c.outputStream.use { it.write("{\"realname\":\"$name\",\"gender\":\"MALE\",\"birthDate\":\"2016-01-01\"}".toByteArray()) }
        // A non-200 reply fails here, before any screen is checked for the new name.
        assertEquals(200, c.responseCode)
    }

    // ---- course detail ----

    @Test
    fun courseItemOpensTheDetailWhichCollectsSharesAndBuys() {
        val detail = courseDetail("OFFLINE", 1001)
        // The web view's last URL carries the page route and the query that selects the course and
        // its type.
        val url = shadowOf(detail.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl
        assertTrue(url, url.contains("#/course_detail?") && url.contains("courseId=1001") && url.contains("courseType=OFFLINE"))

        val title = detail.findViewById<TemplateTitle>(R.id.tvTitle)
        // The first tap collects and the second uncollects; the server's list is checked after
        // each, so the toggle is proven to reach the server and not just the toast.
        title.moreImg1.performClick()
        assertTrue(toastShown("收藏成功"))
        assertEquals(listOf(1001), server.collectedCourses(phone))
        title.moreImg1.performClick()
        assertTrue(toastShown("取消收藏"))
        assertEquals(emptyList<Int>(), server.collectedCourses(phone))

        // The bridge call gives the screen the course name before the share icon, which is taken
        // by its position as child 4 of the title bar, is tapped.
        bridge<CourseDetailActivity.MyInter>(detail).handleCourseShare("\"钢琴启蒙班;\"")
        detail.findViewById<ViewGroup>(R.id.tvTitle).getChildAt(4).performClick()
        tapInPopup(detail, R.id.tv_wechat)
        val share = ShareAction.shared().last()
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        // The mini-program path carries the course id followed by a code parameter.
        assertTrue((share.media as UMMin).path.contains("id=1001&code="))

        bridge<CourseDetailActivity.MyInter>(detail).handleCustomerService("\"im_service\"")
        // The customer-service id from the bridge is passed on as the imId extra.
        assertEquals("im_service", nextStarted(detail)!!.getStringExtra("imId"))

        bridge<CourseDetailActivity.MyInter>(detail).handleToPay("\"501;11;\"")
        val confirm = follow(detail, ConfirmOrderActivity::class.java)
        assertShows(confirm, "钢琴启蒙班", "钢琴启蒙1班", "张小明")
    }

    @Test
    fun aCounsellorsBuyButtonOpensTheOrderForAStudent() {
        // A counselor account on its own home screen; the two extra booleans change where buying
        // leads.
        val home = openHome("13700000001", "COUNSELOR", MainAdviserActivity::class.java)
        home.startCoureseActivity("OFFLINE", 1001, false, true)
        val detail = follow(home, CourseDetailActivity::class.java)
        bridge<CourseDetailActivity.MyInter>(detail).handleToPay("\"501;11;\"")
        val order = nextStarted(detail)!!
        // For a counselor the buy button opens ReplaceOrderActivity instead of
        // ConfirmOrderActivity.
        assertEquals(ReplaceOrderActivity::class.java.name, order.component?.className)
        // Each id is read with a default of 0, so a missing extra shows as 0 in the list mismatch.
        assertEquals(listOf(1001, 501, 11), listOf("courseId", "classId", "packageId").map { order.getIntExtra(it, 0) })
    }

    @Test
    fun anOnlineCourseIsBoughtOnlyOnce() {
        val detail = courseDetail("ONLINE", 1005)
        // A paid order for the same online course already exists before buying again.
        server.markPaid(placeOrder(PayCourseReq(1005)).orderNo)
        // All three fields are empty, since this online course is bought without class or package.
        bridge<CourseDetailActivity.MyInter>(detail).handleToPay("\";;\"")
        val confirm = follow(detail, ConfirmOrderActivity::class.java)
        assertShows(confirm, "吉他乐理精讲")
        submit(confirm, R.id.tv_alipay)
        // The refusal comes back only after the pay sheet is confirmed, and the app shows it as a
        // toast.
        assertTrue(toastShown("您已购买过该课程"))
    }

    // ---- confirm order and pay ----

    @Test
    fun alipayHandsThePrepayUrlToTheBrowserAndTheOrderStaysUnpaid() {
        val confirm = confirmPianoOrder()
        submit(confirm.get(), R.id.tv_alipay)
        // Alipay is handed over as an ACTION_VIEW intent to the browser rather than a payment SDK.
        val browser = nextStarted(confirm.get())!!
        // The last order number is the one submit just created.
        val orderNo = server.orderNos(phone).last()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The URL's tail names the new order and the amount charged for class 501 with package 11.
        assertTrue(browser.dataString!!.endsWith("out_trade_no=$orderNo&total_amount=2680.00"))

        // Simulates returning from the browser; on resume the screen starts the order detail after
        // a delay, which is why startedLater is used.
        confirm.pause().stop().restart().start().resume()
        val order = open<OrderDetailsActivity>(startedLater(confirm.get())!!)
        assertShows(order, "待支付", "钢琴启蒙班", orderNo)

        // After markPaid, reopening the same intent reloads the order from the server and shows
        // the new status.
        server.markPaid(orderNo)
        assertShows(open<OrderDetailsActivity>(order.intent), "支付成功")
    }

    @Test
    fun wechatPayReachesTheWeChatSdkWhichFindsNoWeChatApp() {
        // Cleared first so a log line from an earlier test cannot satisfy the wait.
        ShadowLog.clear()
        val confirm = confirmPianoOrder()
        submit(confirm.get(), R.id.tv_wechat)
        // The WeChat SDK logs a signature-check failure because no WeChat app is installed; the
        // order is then checked to still be NOT_PAY.
        assertTrue(waitUntil {
            ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.contains("signature check failed") }
        })
        assertEquals("NOT_PAY", server.orderStatus(server.orderNos(phone).last()))
    }

    @Test
    fun aFreeOrderGoesStraightToItsDetail() {
        // The second student account and the audition course, whose detail loads a different page
        // route.
        val detail = courseDetail("AUDITION", 1004, "13800000002")
        assertTrue(shadowOf(detail.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl.contains("#/course_detail_audition?"))
        bridge<CourseDetailActivity.MyInter>(detail).handleToPay("\";;\"")
        val confirm = follow(detail, ConfirmOrderActivity::class.java)
        assertShows(confirm, "少儿英语试听课")
        // No pay sheet is tapped: submitting a free order opens its detail directly, after a
        // delay.
        confirm.tap(R.id.iv_check)
        confirm.tap(R.id.tv_submit)
        assertShows(open<OrderDetailsActivity>(startedLater(confirm)!!), "支付成功", "少儿英语试听课")
    }

    @Test
    fun anOrderIsNotPlacedBeforeTheProtocolIsAgreed() {
        val confirm = confirmPianoOrder().get()
        // Snapshot of the account's orders, so the refusal is proven to have sent nothing to the
        // server.
        val before = server.orderNos(phone)
        confirm.tap(R.id.tv_submit)
        assertTrue(toastShown("请勾选阅读并同意购课协议"))
        assertEquals(before, server.orderNos(phone))
    }

    // ---- audition booking and its records ----

    /** Picks [text] in the campus or course list that [booking] opened, and hands the pick back. */
    private fun pick(booking: Activity, text: String) {
        // The booking screen started a picker for result. Both the campus and the course list are
        // opened here as AppointCampusActivity.
        val request = nextStarted(booking)!!
        val list = open<AppointCampusActivity>(request)
        // Chooses the row whose text matches, then confirms, before returnResult hands the
        // picker's result back to the booking screen.
        item(list, R.id.rv_campus, text).tap(R.id.iv_choose)
        list.tap(R.id.btn_send)
        returnResult(booking, request, list)
    }

    @Test
    fun anAuditionIsBookedAndItsRecordCancelled() {
        logIn(phone)
        val app = RuntimeEnvironment.getApplication()
        // as MyCourseActivity's AUDITION item opens it
        val booking = open<AppointCourseActivity>(Intent(app, AppointCourseActivity::class.java).putExtra("courseId", 1004))
        // One booking is left for this course before the test books.
        assertShows(booking, "剩余预约次数：1")
        booking.tap(R.id.cl_campus)
        pick(booking, "启明学堂·城西校区")
        booking.tap(R.id.cl_course)
        pick(booking, "小学数学思维")
        tapText(booking, "张小明")
        // A too-short number is rejected with a toast before any booking is sent; the valid number
        // below then succeeds.
        booking.type(R.id.et_phone, "1390000")
        booking.tap(R.id.btn_send)
        assertTrue(toastShown("你填写的手机号不合法，请重新填写"))
        booking.type(R.id.et_phone, "13900000009")
        booking.tap(R.id.btn_send)
        assertTrue(toastShown("预约成功"))

        val courses = open<MyCourseActivity>(Intent(app, MyCourseActivity::class.java))
        // The course's usage count reads 2 of 2 after the booking.
        assertShows(courses, "使用次数：2/2")
        courses.findViewById<TemplateTitle>(R.id.myCourseTitle).moreText.performClick()
        val records = follow(courses, MakeRecordActivity::class.java)
        assertShows(records, "已完成")
        // The new booking is the record still shown as not accepted; its details button opens it.
        item(records, R.id.recyclerView, "未受理").tap(R.id.tv_details)
        val details = follow(records, MakeDetailsActivity::class.java)
        // The phone number comes back masked in the middle.
        assertShows(details, "小学数学思维", "未受理", "139****0009")
        details.tap(R.id.cancel_tv)
        assertShows(details, "已取消")
        // The records screen behind the details also refreshes to show the cancellation.
        assertShows(records, "已取消")
    }

    // ---- push: an order's notification ----

    @Test
    fun aGroupPushOpensTheOrderAsTheServerHoldsIt() {
        logIn(phone)
        // A group-buying order for course 1006 is placed and paid first, so the push refers to an
        // order the server holds.
        val opened = placeOrder(PayCourseReq(1006, 503, 3002, 61, null, "GROUP_BUYING"))
        server.markPaid(opened.orderNo)
        val app = RuntimeEnvironment.getApplication()
        // Sends the broadcast the push library sends when a notification is tapped; the extra is
        // JSON naming the data type and order id.
        app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"dataType":"GROUP_BUYING","orderId":"${opened.orderId}"}"""))
        var intent: Intent? = null
        // The receiver starts from the application context, so the started intent is read from the
        // application's shadow rather than an activity's.
        assertTrue(waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null })
        // The detail shows the group still waiting for members, loaded from the server by order
        // id.
        assertShows(open<OrderDetailsActivity>(intent!!), "待成团", "篮球训练营", opened.orderNo)
    }

    // ---- learning numbers ----

    @Test
    fun theLearningNumberIsPickedAndANewOneShowsInTheList() {
        val confirm = confirmPianoOrder().get()
        confirm.tap(R.id.tv_learning)
        // The learning-number list is started for result, so its choice returns to confirm order.
        val request = nextStarted(confirm)!!
        val mark = open<StudyMarkActivity>(request)
        tapText(mark, "张小红")
        // Delivers the list's result intent to confirm order by hand, as the framework would on
        // return.
        shadowOf(confirm).receiveResult(request, Activity.RESULT_OK, shadowOf(mark).resultIntent)
        assertShows(confirm, "张小红")

        // Reopens the list with the same request intent; the chosen student is still shown there.
        val again = open<StudyMarkActivity>(request)
        assertShows(again, "张小红")
        again.tap(R.id.tv_add)
        val add = follow(again, AddStudentActivity::class.java)
        // The add-student page's form is not run, so its save is posted over HTTP before the
        // page's back bridge is called.
        postStudentAsThePage("张小刚")
        // Calling the page's back bridge makes the list reload and show the student just posted.
        bridge<AddStudentActivity.MyInter>(add).handlToBack("\"\"")
        assertShows(again, "张小刚")
    }

    @Test
    fun aSixthLearningNumberIsRefused() {
        logIn(phone)
        // Three students are posted before the list opens, filling the account up to the limit the
        // toast names.
        for (name in listOf("甲", "乙", "丙")) postStudentAsThePage(name)
        val mark = open<StudyMarkActivity>(Intent(RuntimeEnvironment.getApplication(), StudyMarkActivity::class.java))
        assertShows(mark, "丙")
        mark.tap(R.id.tv_add)
        // The limit is enforced when tv_add is tapped, before any add page opens.
        assertTrue(toastShown("一个号最多5个学习号"))
    }

    // ---- orders and order detail ----

    @Test
    fun theMinePageOpensTheOrdersWhereAnUnpaidOrderIsCancelledAndDeleted() {
        val home = openHome(phone, "STUDENT", MainActivity::class.java)
        // Placed after home opens; the order list loads when opened, so it still appears there.
        val unpaid = placeOrder(PayCourseReq(1005))
        home.tap(R.id.rbMine)
        // The Mine tab's page bridge is reached through the home activity that hosts the fragment.
        bridge<MineFragment.MyInter>(home).handleInMyOrder("")
        val orders = follow(home, OrderActivity::class.java)
        assertShows(orders, "钢琴启蒙班", "小学数学思维", "吉他乐理精讲", "待支付")
        tapText(orders, "待支付")
        // Filtering to the unpaid tab hides the paid piano order; onPage excludes views that exist
        // but lie off the visible page.
        assertTrue(waitUntil { orders.window.decorView.all().none { it is TextView && it.text.toString() == "钢琴启蒙班" && it.onPage() } })
        tapText(orders, "全部订单")
        // Back on all orders the piano order is found again, proving the filter was only a tab
        // change.
        item(orders, R.id.recyclerView, "钢琴启蒙班")

        tapText(orders, "吉他乐理精讲")
        val detail = follow(orders, OrderDetailsActivity::class.java)
        assertShows(detail, "待支付", unpaid.orderNo)
        detail.tap(R.id.tv_more)
        // Cancel sits in the more menu and needs a confirming tap before the request goes out.
        tapText(detail, "取消订单")
        tapText(detail, "确定")
        assertShows(orders, "已取消")
        // The server status is checked as well as the list, so the cancel is proven to reach the
        // server.
        assertEquals("CANCELED", server.orderStatus(unpaid.orderNo))

        tapText(orders, "吉他乐理精讲")
        val again = follow(orders, OrderDetailsActivity::class.java)
        assertShows(again, "已取消")
        again.tap(R.id.tv_more)
        tapText(again, "删除订单")
        // Delete needs its own confirming tap; afterwards the order disappears from both the list
        // and the server.
        tapText(again, "删除")
        assertTrue(waitUntil { "吉他乐理精讲" !in shownTexts(orders.window.decorView) })
        assertFalse(unpaid.orderNo in server.orderNos(phone))
    }

    @Test
    fun theUnpaidTabsOrderIsPaidAgainFromItsDetailAndConsultsTheService() {
        val home = openHome(phone, "STUDENT", MainActivity::class.java)
        val unpaid = placeOrder(PayCourseReq(1005))
        val orders = open<OrderActivity>(Intent(home, OrderActivity::class.java))
        tapText(orders, "待支付")
        item(orders, R.id.recyclerView, "吉他乐理精讲").performClick()
        // The unpaid tab must finish filtering before the detail is awaited, so the paid course
        // disappearing is the signal.
        assertTrue(waitUntil { orders.window.decorView.all().none { it is TextView && it.text.toString() == "钢琴启蒙班" && it.onPage() } })
        val detail = follow(orders, OrderDetailsActivity::class.java)
        assertShows(detail, "立即支付")
        detail.tap(R.id.tv_play)
        tapInPopup(detail, R.id.tv_alipay)
        tapInPopup(detail, R.id.tv_play)
        // Paying again from the detail reuses the unpaid order's number with its 99.00 amount, and
        // the status stays NOT_PAY.
        assertTrue(nextStarted(detail)!!.dataString!!.endsWith("out_trade_no=${unpaid.orderNo}&total_amount=99.00"))
        assertEquals("NOT_PAY", server.orderStatus(unpaid.orderNo))

        // The consult button starts the chat room with the same service id the course detail uses.
        detail.tap(R.id.ll_im)
        val chat = nextStarted(detail)!!
        assertEquals(ChatRoomActivity::class.java.name, chat.component?.className)
        assertEquals("im_service", chat.getStringExtra("imId"))
    }

    // ---- bargain ----

    private fun startBargain(): BargainInfoActivity {
        val detail = courseDetail("OFFLINE", 1101)
        // BARGAIN in the third field sends the buyer to the class picker first, not straight to
        // confirm order.
        bridge<CourseDetailActivity.MyInter>(detail).handleToPay("\";;BARGAIN\"")
        val classes = follow(detail, ClazzsActivity::class.java)
        // The picker's bridge takes two fields, class 551 and package 71, with no third field.
        bridge<ClazzsActivity.MyInter>(classes).handleToPay("\"551;71\"")
        val confirm = follow(classes, ConfirmOrderActivity::class.java)
        assertShows(confirm, "尤克里里速成", "尤克里里周末班", "开始砍价", "张小明")
        confirm.tap(R.id.iv_check)
        // A bargain order is submitted without a pay sheet and opens the bargain's info screen
        // instead.
        confirm.tap(R.id.tv_submit)
        return follow(confirm, BargainInfoActivity::class.java)
    }

    @Test
    fun aBargainCourseGoesThroughTheClassPickerToItsBargainWhichIsShared() {
        val info = startBargain()
        // A new bargain starts at 0% with three more invitations needed.
        assertShows(info, "尤克里里速成", "0%", "再邀请3人，低价拿")
        // The placed order sits in WAIT_BARGAIN until the bargain ends.
        assertEquals("WAIT_BARGAIN", server.orderStatus(server.orderNos(phone).last()))
        info.tap(R.id.btn_send)
        tapInPopup(info, R.id.iv_wechat)
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.shared().last().platform)
    }

    @Test
    fun theCourseTabsBargainEntryListsMyBargainsAndTheBargainCourses() {
        val home = openHome(phone, "STUDENT", MainActivity::class.java)
        // A bargain order is placed through the data layer, so the bargain list has an entry of
        // this account's own.
        placeOrder(PayCourseReq(1101, 551, 3001, 71, null, "BARGAIN"))
        tapText(home, "课程")
        // The bargain entry exists only once the course tab's content has loaded, so it is waited
        // for before tapping.
        assertTrue(waitUntil { home.findViewById<View>(R.id.iv_kj) != null })
        home.tap(R.id.iv_kj)
        val bargains = follow(home, BarGainsActivity::class.java)
        assertShows(bargains, "点击砍价拿")
        // Matches any text containing the course name, since list rows can show it with other
        // words.
        assertTrue(waitUntil { shownTexts(bargains.window.decorView).any { "尤克里里速成" in it } })
        assertTrue(waitUntil { bargains.findViewById<View>(R.id.btn_go) != null })
        bargains.tap(R.id.btn_go)
        assertShows(follow(bargains, BargainInfoActivity::class.java), "再邀请3人，低价拿")
    }

    @Test
    fun aFriendsCutMovesTheBargainWhileTheOwnersIsRefused() {
        // The bargain id comes from the info screen's intent; -1 means it was missing.
        val bargainId = startBargain().intent.getIntExtra("bargainId", -1)
        val cut = Intent(RuntimeEnvironment.getApplication(), HelpCutActivity::class.java)
            .putExtra("courseId", 1101).putExtra("bargainId", bargainId)
        // The same intent is reused for the owner and the friend; only the logged-in account
        // differs.
        val own = open<HelpCutActivity>(cut)
        assertShows(own, "尤克里里周末班")
        own.tap(R.id.btn_send)
        // The owner's own cut is refused with a toast, and the bargain does not move.
        assertTrue(toastShown("不能给自己砍价"))

        logIn("13800000002")
        val friend = open<HelpCutActivity>(cut)
        assertShows(friend, "尤克里里速成")
        friend.tap(R.id.btn_send)
        // A successful cut shows the again button; the owner then logs back in to see the result.
        assertTrue(waitUntil { friend.window.decorView.findViewById<View>(R.id.btn_again)?.isShown == true })
        logIn(phone)
        val info = open<BargainInfoActivity>(Intent(RuntimeEnvironment.getApplication(), BargainInfoActivity::class.java)
            .putExtra("courseId", 1101).putExtra("bargainId", bargainId))
        // One friend's cut moves progress to 33% and lowers the invitations needed to two, listing
        // the helper.
        assertShows(info, "33%", "再邀请2人，低价拿", "乐乐爸爸")
    }

    // ---- group buying ----

    @Test
    fun aWaitingGroupInvitesAFriendWhoseJoiningCompletesIt() {
        logIn(phone)
        val opened = placeOrder(PayCourseReq(1006, 503, 3002, 61, null, "GROUP_BUYING"))
        server.markPaid(opened.orderNo)
        val orders = open<OrderActivity>(Intent(RuntimeEnvironment.getApplication(), OrderActivity::class.java))
        // For this paid group order the item's second button opens its detail.
        item(orders, R.id.recyclerView, "篮球训练营").tap(R.id.itemTv2)
        val detail = follow(orders, OrderDetailsActivity::class.java)
        assertShows(detail, "待成团", "邀请拼团")
        detail.tap(R.id.tv_play)
        val invite = follow(detail, InviteGroupActivity::class.java)
        // The group still needs one more member.
        assertShows(invite, "您还差1人，赶紧邀请好友和你一起拼单。")
        invite.tap(R.id.btn_send)
        tapInPopup(invite, R.id.iv_wechat)
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.shared().last().platform)

        logIn("13800000002")
        // The second account opens the join screen with only the opener's orderId.
        val group = open<PartGroupActivity>(Intent(RuntimeEnvironment.getApplication(), PartGroupActivity::class.java)
            .putExtra("orderId", opened.orderId))
        assertShows(group, "篮球训练营")
        group.tap(R.id.btn_send)
        val classes = follow(group, ClazzsActivity::class.java)
        // Joining picks class 503 and package 61, the same the opener's order used.
        bridge<ClazzsActivity.MyInter>(classes).handleToPay("\"503;61\"")
        val confirm = follow(classes, ConfirmOrderActivity::class.java)
        assertShows(confirm, "篮球训练营", "陈乐乐")
        submit(confirm, R.id.tv_alipay)
        // The joiner's Alipay URL carries the group price.
        assertTrue(nextStarted(confirm)!!.dataString!!.contains("total_amount=980.00"))
        server.markPaid(server.orderNos("13800000002").last())
        // Paying the joiner's order completes the group, so the opener's order becomes FINISHED.
        assertEquals("FINISHED", server.orderStatus(opened.orderNo))
    }

    // ---- refund and after-sales ----

    private fun orderDetail(course: String): OrderDetailsActivity {
        // Relies on an account already being logged in; the list loads that account's orders.
        val orders = open<OrderActivity>(Intent(RuntimeEnvironment.getApplication(), OrderActivity::class.java))
        tapText(orders, course)
        return follow(orders, OrderDetailsActivity::class.java)
    }

    @Test
    fun aFinishedOfflineOrderIsRefundedAndTheRefundCancelledAsAfterSalesShows() {
        logIn(phone)
        val detail = orderDetail("钢琴启蒙班")
        assertShows(detail, "支付成功")
        detail.tap(R.id.tv_more)
        tapText(detail, "申请退款")
        // Refund needs a confirmation popup before the refund screen opens.
        tapInPopup(detail, R.id.tvConfirmSure)
        val refund = follow(detail, RefundActivity::class.java)
        // The refund screen shows the class and its two lesson counts.
        assertShows(refund, "钢琴启蒙1班", "3次", "21次")
        refund.tap(R.id.tv_send)
        // Sending without ticking the refund protocol is refused with a toast.
        assertTrue(toastShown("请勾选退课协议"))
        refund.tap(R.id.iv_check)
        refund.tap(R.id.tv_send)
        val refunding = follow(refund, ReFundDetailActivity::class.java)
        assertShows(refunding, "退款中")
        refunding.tap(R.id.tv_cancel)
        tapInPopup(refunding, R.id.tvConfirmSure)
        // Confirming the cancel finishes the refund detail screen; the test waits until it is
        // finishing.
        assertTrue(waitUntil { refunding.isFinishing })

        val orders = open<OrderActivity>(Intent(RuntimeEnvironment.getApplication(), OrderActivity::class.java))
        orders.findViewById<TemplateTitle>(R.id.tv_bar).moreText.performClick()
        val afterSales = follow(orders, AfterSalesActivity::class.java)
        // After-sales lists the cancelled refund together with an in-progress one.
        assertShows(afterSales, "退款取消", "退款中")
    }

    @Test
    fun aWeeklyClassesTimesEndWithoutAComma() {
        logIn(phone)
        val detail = orderDetail("小学数学思维")
        // The schedule text loads asynchronously, so the test waits until it ends in the last time
        // range with no trailing comma.
        assertTrue(waitUntil { detail.findViewById<TextView>(R.id.tv_calendar).text.endsWith("09:00-10:30") })
    }

    @Test
    fun anAgreedRefundIsConfirmedReceived() {
        logIn(phone)
        val afterSales = open<AfterSalesActivity>(Intent(RuntimeEnvironment.getApplication(), AfterSalesActivity::class.java))
        tapText(afterSales, "小学数学思维")
        val agreed = follow(afterSales, ReFundDetailActivity::class.java)
        // An agreed refund shows its status and the fixed notice text, including the line break.
        assertShows(agreed, "同意退款", "您的申请退课我们已经处理，请查收，如有疑问， \n可联系电话：057188880201")
        agreed.tap(R.id.tv_play)
        tapInPopup(agreed, R.id.tvConfirmSure)
        // Confirming receipt updates the after-sales list behind the detail to completed.
        assertShows(afterSales, "退款完成")
    }

    // ---- evaluate an order ----

    @Test
    fun aFinishedOrderIsEvaluatedAndTheCommentReadsBack() {
        logIn(phone)
        val orders = open<OrderActivity>(Intent(RuntimeEnvironment.getApplication(), OrderActivity::class.java))
        // For this finished order the item's second button opens the evaluation screen rather than
        // the detail.
        item(orders, R.id.recyclerView, "钢琴启蒙班").tap(R.id.itemTv2)
        val evaluation = follow(orders, OrderEvaluationActivity::class.java)
        assertShows(evaluation, "王老师")
        evaluation.type(R.id.et_content, "老师讲得很清楚，孩子进步很大")
        evaluation.tap(R.id.tv_good)
        evaluation.findViewById<TemplateTitle>(R.id.tv_bar).moreText.performClick()
        // Submitting from the title bar needs a confirming tap, then the screen shows the saved
        // comment.
        tapInPopup(evaluation, R.id.tvConfirmSure)
        assertShows(evaluation, "老师讲得很清楚，孩子进步很大")
    }

    @Test
    fun aLowScoreNeedsAComment() {
        logIn(phone)
        // Opened directly with the extras the evaluation screen reads, marked as not yet
        // commented.
        val evaluation = open<OrderEvaluationActivity>(Intent(RuntimeEnvironment.getApplication(), OrderEvaluationActivity::class.java)
            .putExtra("orderId", 6001).putExtra("courseType", "OFFLINE").putExtra("commentStatus", false))
        assertShows(evaluation, "王老师")
        // A low course score set on the star bar makes a comment required before submitting.
        evaluation.findViewById<StarBar>(R.id.sb_course).setStarMark(2f)
        evaluation.findViewById<TemplateTitle>(R.id.tv_bar).moreText.performClick()
        assertTrue(toastShown("请输入课程评语"))
    }

    // ---- complaints ----

    @Test
    fun aRefundIsComplainedAboutWithAPictureThatItsDetailShows() {
        logIn(phone)
        val afterSales = open<AfterSalesActivity>(Intent(RuntimeEnvironment.getApplication(), AfterSalesActivity::class.java))
        tapText(afterSales, "小学数学思维")
        val refund = follow(afterSales, ReFundDetailActivity::class.java)
        assertShows(refund, "同意退款")
        refund.tap(R.id.tv_complain)
        val complain = follow(refund, OrderComplainActivity::class.java)
        // The complaint screen carries the refund's number from the detail.
        assertShows(complain, "投诉订单编号:RF202401010001")
        complain.type(R.id.et_content, "没有退款")
        complain.tap(R.id.tv_submit)
        // A reason shorter than the minimum length the toast names is refused before submitting.
        assertTrue(toastShown("投诉原因最少20个字"))

        val reason = "校区同意退款已经一周了，还没有收到线下退款，请平台帮忙处理"
        complain.type(R.id.et_content, reason)
        complain.type(R.id.et_phone, "13800000001")
        // Storage permissions are granted so tapping the add cell goes on to the picture selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val add = complain.findViewById<View>(R.id.siv_add).findViewById<RecyclerView>(R.id.rv_img)
        // The picture grid shows just the add cell until a picture is chosen.
        assertTrue(waitUntil { add.childCount == 1 })
        add.getChildAt(0).performClick()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "receipt.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picture selector's result listener is called directly with a small local file, as a
        // user's pick would deliver it.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = picture.path; mimeType = "image/png" }))
        complain.tap(R.id.tv_submit)
        assertTrue(toastShown("投诉成功"))

        complain.findViewById<TemplateTitle>(R.id.tv_bar).moreText.performClick()
        val history = follow(complain, HistoryComplainActivity::class.java)
        item(history, R.id.recyclerView, reason).tap(R.id.tv_detail)
        val details = follow(history, ComplainDetailsActivity::class.java)
        assertShows(details, reason, "RF202401010001")
        val pictures = details.intent.getParcelableExtra<ComplaintsData>("data")!!.pictures!!
        // The server's stored upload for the complaint's pictures must equal the bytes written,
        // proving the file itself was uploaded.
        assertArrayEquals(byteArrayOf(1, 2, 3), server.uploaded(pictures))
        // The detail's image list loads one picture after the data arrives.
        assertTrue(waitUntil { details.findViewById<RecyclerView>(R.id.rv_image).childCount == 1 })
    }

    // ---- screens that nothing starts ----

    @Test
    fun theScreensThatNothingStartsStillOpen() {
        logIn(phone)
        val app = RuntimeEnvironment.getApplication()
        for (screen in listOf(PreferentialClassActivity::class.java, GroupClassActivity::class.java, AllBrandActivity::class.java,
                RecommendNewsDetailActivity::class.java, AllRecommendNewsActivity::class.java, CourseDetailTryActivity::class.java)) {
            // Each screen is built with a courseId extra and must not finish itself during setup.
            assertFalse(Robolectric.buildActivity(screen, Intent(app, screen).putExtra("courseId", 1004)).setup().get().isFinishing)
        }
        // A plain AppCompatActivity hosts the fragment, since no screen adds it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its views exist for the check right after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, BrandSchoolListFragment("校区")).commitNow()
        // More than one view under content means the fragment inflated something besides the
        // container.
        assertTrue(host.findViewById<View>(android.R.id.content).all().size > 1)
    }
}
