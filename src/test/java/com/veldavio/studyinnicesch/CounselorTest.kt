/*
 * Drives the counsellor's screens under Robolectric, with TestServer.fresh() run before each test
 * so every test starts from the same server data. Each test opens MainAdviserActivity through
 * home, then moves from screen to screen by following the intents each screen starts. It checks
 * three things: what is shown, which activity was started with which extras, and what TestServer
 * recorded. The H5 tabs are driven by calling their JavaScript bridge objects directly and then
 * reading back the WebView's last loaded URL or last evaluated script. The ordering tests are
 * built in layers: replaceOrder opens a customer order, and perfectOrder marks that order paid
 * before it moves on to the completion screen.
 */
package com.veldavio.studyinnicesch

import android.app.Activity
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.data.entity.AdviserCourseBean
import com.veldavio.studyinnicesch.fragment.adviser.AdviserMineFragment
import com.veldavio.studyinnicesch.fragment.adviser.AdviserRecruitFragment
import com.veldavio.studyinnicesch.ui.SwitchIdentitiesActivity
import com.veldavio.studyinnicesch.ui.adviser.MainAdviserActivity
import com.veldavio.studyinnicesch.ui.adviser.SearchCourseActivity
import com.veldavio.studyinnicesch.ui.adviser.SearchCourseResultActivity
import com.veldavio.studyinnicesch.ui.student.AddressListActivity
import com.veldavio.studyinnicesch.ui.student.CourseDetailActivity
import com.veldavio.studyinnicesch.ui.teacher.BindSchoolActivity
import android.content.Intent
import android.view.View
import com.veldavio.base.widget.scalableimg.ImageShowActivity
import com.veldavio.studyinnicesch.ui.adviser.PerfectOrderActivity
import com.veldavio.studyinnicesch.ui.adviser.ReplaceOrderActivity
import com.veldavio.studyinnicesch.ui.student.StudyMarkActivity
import org.robolectric.shadows.ShadowLog
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The counsellor: courses to sell and their search, ordering for a customer (payment stays unpaid),
 * completing the order for a student, the recruiting page and the Mine page, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: the lists show all their items
class CounselorTest {

    /**
     * Login phone of the counsellor who has a campus; the WeChat binding check at the end of the
     * Mine test also looks this account up.
     */
    private val counsellor = "13700000001"

    @Before
    fun setUp() {
        TestServer.fresh()
    }

    /**
     * Every test without an argument opens the home of the counsellor above; a different phone is
     * passed only to try an account in another state.
     */
    private fun home(phone: String = counsellor) = openHome(phone, "COUNSELOR", MainAdviserActivity::class.java)

    /** The names of the courses the course tab's list holds. */
    private fun listed(home: Activity) = (home.findViewById<RecyclerView>(R.id.rvView).adapter as BaseQuickAdapter<*, *>)
        .data.map { (it as AdviserCourseBean).courseName }

    /** The bridge of the H5 page the shown tab holds (each tab has its own). */
    private fun <T> shownBridge(home: Activity): T {
        // Set as a side effect inside the waitUntil predicate, so the shown WebView that was found
        // can be used after the wait ends.
        var page: WebView? = null
        // Only the shown WebView matches, so when several tabs hold pages the bridge comes from
        // the tab in front; the wait fails the test if no page appears.
        assertTrue(waitUntil { (home.window.decorView.all().firstOrNull { it is WebView && it.isShown } as WebView?)?.also { page = it } != null })
        @Suppress("UNCHECKED_CAST")
        return shadowOf(page!!).getJavascriptInterface("AndroidWebView") as T
    }

    /**
     * Fills the search box and then fires the IME search action on it, the same as pressing search
     * on the keyboard, rather than tapping a button.
     */
    private fun search(screen: Activity, word: String) =
        screen.findViewById<EditText>(R.id.edSearch).apply { setText(word) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

    @Test
    fun theCoursesOfTheCampusComeInPagesAndOpenAsCounsellor() {
        val home = home()
        assertShows(home, "钢琴启蒙班", "素描入门")
        // The first page holds exactly 10 courses, so 色彩启蒙 should only arrive with the next page.
        assertEquals(10, listed(home).size)
        home.findViewById<SmartRefreshLayout>(R.id.sfView).autoLoadMore()
        // Each check advances the main looper's clock by 200 ms, so work the refresh layout posts
        // with a delay gets to run before the list is read again.
        assertTrue(waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); "色彩启蒙" in listed(home) })
        item(home, R.id.rvView, "钢琴启蒙班").performClick()
        val detail = nextStarted(home)!!
        assertEquals(CourseDetailActivity::class.java.name, detail.component!!.className)
        // The id travels as an int extra; the default 0 would show up here if the extra were
        // missing.
        assertEquals(1001, detail.getIntExtra("courseId", 0))
        assertTrue(detail.getBooleanExtra("isConsultant", false))
    }

    @Test
    fun aCounsellorWithoutCampusIsAskedToBindOne() {
        val home = home("13700000002")
        // This second account has no campus, so the home shows the campus-empty view instead of
        // the course list.
        assertTrue(waitUntil { home.findViewById<android.view.View>(R.id.vsViewSchoolEmpty).isShown })
        home.tap(R.id.tvBindSchool)
        assertEquals(BindSchoolActivity::class.java.name, nextStarted(home)!!.component!!.className)
    }

    @Test
    fun searchFindsTheCampusCoursesKeepsTheWordAndShowsNothingForAnUnknownWord() {
        val home = home()
        home.tap(R.id.tvTitleText)
        val search = follow(home, SearchCourseActivity::class.java)
        search(search, "素描")
        val results = follow(search, SearchCourseResultActivity::class.java)
        assertShows(results, "素描入门", "石膏像素描")
        // Only courses matching the word appear; a course from the home list that lacks 素描 must
        // not be shown.
        assertFalse("钢琴启蒙班" in shownTexts(results.window.decorView))
        // A new search screen opened from the same intent still shows 素描, so the word outlives the
        // screen it was typed on.
        assertShows(open<SearchCourseActivity>(search.intent), "素描")
        // The new search is run from the results screen itself, which then switches to its empty
        // text.
        search(results, "围棋")
        assertShows(results, "暂无课程")
    }

    /** The counsellor's order for a customer of 钢琴启蒙班, class 501 and package 11, as the course detail opens it. */
    private fun replaceOrder(): ReplaceOrderActivity {
        val home = home()
        item(home, R.id.rvView, "钢琴启蒙班").performClick()
        val detail = follow(home, CourseDetailActivity::class.java)
        // Calls the bridge as the H5 page would, with a quoted string argument carrying the class
        // and the package.
        bridge<CourseDetailActivity.MyInter>(detail).handleToPay("\"501;11;\"")
        val order = follow(detail, ReplaceOrderActivity::class.java)
        assertShows(order, "钢琴启蒙班", "钢琴启蒙1班", "¥2680")
        return order
    }

    /** The order, paid (by the test), completed on the screen that "payment done" opens; and its number. */
    private fun perfectOrder(): Pair<PerfectOrderActivity, String> {
        val order = replaceOrder()
        // Marking the order paid must happen before tapping "payment done"; otherwise the screen
        // only shows the not-paid toast, as the next test checks.
        TestServer.server.markPaid(order.orderNo)
        order.tap(R.id.tv_success)
        return follow(order, PerfectOrderActivity::class.java) to order.orderNo
    }

    /** Taps the view [id] of the pop-up over [screen]. */
    private fun tapInPopup(screen: Activity, id: Int) {
        // Polled because the pop-up may not be shown yet just after the tap that opens it.
        var view: View? = null
        assertTrue(waitUntil { view = screen.window.decorView.all().firstOrNull { it.id == id && it.isShown }; view != null })
        view!!.performClick()
    }

    @Test
    fun anOrderForACustomerShowsItsPayCodesGoesToAlipayOrWeChatAndStaysUnpaidUntilPaid() {
        val order = replaceOrder()
        order.tap(R.id.iv_ali)
        val photo = nextStarted(order)!!
        assertEquals(ImageShowActivity::class.java.name, photo.component!!.className)
        // ImageIO.read returns null when no reader recognises the data, so this proves the
        // pay-code URL serves a real image.
        assertTrue(ImageIO.read(URL(photo.getStringExtra("url"))) != null)
        // Cleared so that the log check below only sees lines written after the WeChat pay tap.
        ShadowLog.clear()
        order.tap(R.id.tv_other_pay)
        tapInPopup(order, R.id.tv_play) // WeChat, the default
        // A line under the WeChat SDK's tag shows the app reached the SDK; the payment itself does
        // not go through, and the order stays unpaid.
        assertTrue(waitUntil { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.contains("signature check failed") } })
        order.tap(R.id.tv_other_pay)
        // Switches the pop-up's choice to Alipay, and the following tap on the same confirm button
        // starts the browser intent.
        tapInPopup(order, R.id.tv_alipay)
        tapInPopup(order, R.id.tv_play)
        val browser = nextStarted(order)!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The ¥2680 shown on the order appears in the Alipay URL as 2680.00, next to this order's
        // number.
        assertTrue(browser.dataString!!.contains("out_trade_no=${order.orderNo}&total_amount=2680.00"))
        order.tap(R.id.tv_success)
        // At this point no payment has been marked, so the screen refuses to move on.
        assertTrue(toastShown("订单还未支付，请支付后再点击支付完成按钮进入完善信息页面"))
        TestServer.server.markPaid(order.orderNo)
        order.tap(R.id.tv_success)
        // Once paid, the completion screen gets the order's id as an int extra.
        assertEquals(order.orderId, nextStarted(order)!!.getIntExtra("orderId", 0))
    }

    @Test
    fun aPaidOrderGoesToTheLearningNumberPickedForARegisteredPhone() {
        val (perfect, orderNo) = perfectOrder()
        perfect.type(R.id.phone_et, "13800000001")
        perfect.tap(R.id.tv_send)
        // A registered phone brings up that account's student, 张小明, without any name being typed.
        assertShows(perfect, "张小明")
        perfect.tap(R.id.tv_learning)
        val intent = nextStarted(perfect)!!
        val mark = open<StudyMarkActivity>(intent)
        item(mark, R.id.rv_mark, "张小红").performClick()
        // Hands the picker's result back to the completion screen as an activity result would, so
        // the chosen student 张小红 replaces 张小明.
        returnResult(perfect, intent, mark)
        assertShows(perfect, "张小红")
        perfect.tap(R.id.btn_pay)
        assertTrue(toastShown("购买成功"))
        // The order is now filed under the registered phone's account.
        assertTrue(orderNo in TestServer.server.orderNos("13800000001"))
    }

    @Test
    fun aBadPhoneIsRefusedAndAnUnknownOneGetsANameAndAnAccountWithTheOrder() {
        val (perfect, orderNo) = perfectOrder()
        // Seven digits are not a valid phone, so nothing is looked up.
        perfect.type(R.id.phone_et, "1380000")
        perfect.tap(R.id.tv_send)
        assertTrue(toastShown("请输入合法手机号"))
        perfect.type(R.id.phone_et, "13600000009")
        perfect.tap(R.id.tv_send)
        // An unknown phone shows the name field in place of a student from the server.
        assertTrue(waitUntil { perfect.findViewById<View>(R.id.name_et).isShown })
        perfect.type(R.id.name_et, "刘小雨")
        perfect.tap(R.id.btn_pay)
        assertTrue(toastShown("购买成功"))
        // The new account holds exactly one order, the one just completed.
        assertEquals(listOf(orderNo), TestServer.server.orderNos("13600000009"))
    }

    @Test
    fun anUnknownPhoneSearchedAfterARegisteredOneGetsTheOrderUnderItsOwnAccount() {
        val (perfect, orderNo) = perfectOrder()
        perfect.type(R.id.phone_et, "13800000001")
        perfect.tap(R.id.tv_send)
        assertShows(perfect, "张小明")
        perfect.type(R.id.phone_et, "13600000009")
        perfect.tap(R.id.tv_send)
        assertTrue(waitUntil { perfect.findViewById<View>(R.id.name_et).isShown })
        // The student found for the earlier phone does not carry over, so paying stays disabled
        // until a name is typed for the new phone.
        assertFalse("no name yet", perfect.findViewById<View>(R.id.btn_pay).isEnabled)
        perfect.type(R.id.name_et, "刘小雨")
        perfect.tap(R.id.btn_pay)
        assertTrue(toastShown("购买成功"))
        assertEquals(listOf(orderNo), TestServer.server.orderNos("13600000009"))
    }

    @Test
    fun theRecruitingPageCarriesTheTokenUploadsAPictureAndSwitchesRole() {
        val home = home()
        home.tap(R.id.cart_rb)
        val page = shownBridge<AdviserRecruitFragment.MyInter>(home)
        val web = home.window.decorView.all().first { it is WebView && it.isShown } as WebView
        // The recruiting page is loaded with the access token held in AppPrefsUtils appended to
        // its URL.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("#/consultant/admissions_list?accessToken=" + AppPrefsUtils.getString("accessToken")))
        // The bridge is asked for an image, and the file picked next answers that request.
        page.handleUpload("\"image\"")
        pickMedia(pngFile(home, "poster.png"), "image/png")
        assertTrue(waitUntil { shadowOf(web).lastEvaluatedJavascript?.startsWith("javascript:sendUploadUrl('http") == true })
        // Takes the text after the opening "('" up to the first ";" (or to the end if there is
        // none) as the uploaded file's URL.
        val url = shadowOf(web).lastEvaluatedJavascript.substringAfter("('").substringBefore(";")
        // The server holds non-empty bytes under that URL, so the picked file really was uploaded.
        assertTrue(TestServer.server.uploaded(url)!!.isNotEmpty())
        page.handleChangeRole("")
        assertEquals(SwitchIdentitiesActivity::class.java.name, nextStarted(home)!!.component!!.className)
    }

    @Test
    fun theMinePageLoadsTheProfileOnEachVisitOpensItsScreensUploadsTheAvatarAndBindsWeChat() {
        val home = home()
        // Waits for the first profile load to be stored under teacgeidaino, then empties it;
        // refilling it with 孙顾问 after switching to the tab proves each visit loads the profile
        // again.
        assertTrue(waitUntil { AppPrefsUtils.getString("teacgeidaino").isNotEmpty() })
        AppPrefsUtils.putString("teacgeidaino", "")
        home.tap(R.id.home_rb)
        assertTrue(waitUntil { AppPrefsUtils.getString("teacgeidaino").contains("孙顾问") })
        val page = shownBridge<AdviserMineFragment.MyInter>(home)
        page.handleMyAddress("")
        assertEquals(AddressListActivity::class.java.name, nextStarted(home)!!.component!!.className)
        // The course id arrives as a string from the page and is passed on as the int 1001.
        page.handleToCourseDetail("1001")
        assertEquals(1001, nextStarted(home)!!.getIntExtra("courseId", 0))
        val web = home.window.decorView.all().first { it is WebView && it.isShown } as WebView
        val avatar = pngFile(home, "avatar.png")
        Thread.sleep(1000) // the picker ignores an open within 0.8 s of the last one (the previous test's)
        page.handleUploadAvatar("")
        pickMedia(avatar, "image/png")
        assertTrue(waitUntil { shadowOf(web).lastEvaluatedJavascript?.startsWith("javascript:sendUploadUrl('http") == true })
        val url = shadowOf(web).lastEvaluatedJavascript.substringAfter("('").substringBefore(";")
        // The stored bytes are compared in full with the picked file, not just checked for being
        // non-empty.
        assertArrayEquals(avatar.readBytes(), TestServer.server.uploaded(url))
        // The property is set only around the bindWEIXIN call and cleared right after it, so it
        // cannot affect later tests; the binding then finishes asynchronously, which is why the
        // two checks below wait.
        System.setProperty("stub.third_account", "wx_sun|孙顾问||0")
        page.bindWEIXIN("")
        System.clearProperty("stub.third_account")
        assertTrue(waitUntil { TestServer.server.thirdIds(counsellor)["WX"] == "wx_sun" })
        // After binding, the page is told to refresh through handleBindRefresh.
        assertTrue(waitUntil { shadowOf(web).lastEvaluatedJavascript == "javascript:handleBindRefresh()" })
    }
}
