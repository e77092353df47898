/*
 * Runs the student Mine page under Robolectric through MineFragment.MyInter, calling each bridge
 * method with the argument string the H5 page passes, often a quoted JSON value. The tests then
 * check which activity was started and with which extras, open that activity from the started
 * intent, and hand results back with returnResult to mimic startActivityForResult. Server-side
 * effects are read from TestServer, and location, place search and third-party accounts come from
 * system properties that tearDown clears. Text lookup uses its own walk of the view tree:
 * viewShowing finds a shown TextView, showing waits for one, and item climbs from it to its
 * RecyclerView row.
 */
package com.veldavio.studyinnicesch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMManager
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMImage
import com.veldavio.base.common.BaseConstant
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.data.entity.DownVideoData
import com.veldavio.studyinnicesch.data.entity.DownloadData
import com.veldavio.studyinnicesch.data.entity.RulesData
import com.veldavio.studyinnicesch.fragment.MineFragment
import com.veldavio.studyinnicesch.ui.ApproveActivity
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.ui.ScanActivity
import com.veldavio.studyinnicesch.ui.ShowVideoActivity
import com.veldavio.studyinnicesch.ui.WithdrawalActivity
import com.veldavio.studyinnicesch.ui.student.AddAddressActivity
import com.veldavio.studyinnicesch.ui.student.AddressListActivity
import com.veldavio.studyinnicesch.ui.student.AgreementActivity
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity
import com.veldavio.studyinnicesch.ui.student.ChoiceAddressActivity
import com.veldavio.studyinnicesch.ui.student.CourseDetailActivity
import com.veldavio.studyinnicesch.ui.student.DownloadEditActivity
import com.veldavio.studyinnicesch.ui.student.DynamicActivity
import com.veldavio.studyinnicesch.ui.student.InviteActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.student.MyDownloadActivity
import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity
import com.veldavio.studyinnicesch.ui.student.OrderActivity
import com.veldavio.studyinnicesch.ui.student.PointsCourseActivity
import com.veldavio.studyinnicesch.ui.student.PointsRecordActivity
import com.veldavio.studyinnicesch.ui.student.RulesActivity
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity
import com.veldavio.studyinnicesch.ui.student.SearchAddressActivity
import com.veldavio.studyinnicesch.ui.student.SpreadActivity
import com.veldavio.studyinnicesch.ui.student.SpreadRulesActivity
import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity
import com.veldavio.studyinnicesch.utils.DataManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/**
 * The student Mine page (H5: each test calls the bridge method the page's button calls, with the argument
 * the page passes) and the account screens it opens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MinePageTest {

    /**
     * A JSON empty string, the argument the page passes to bridge methods that need no value.
     */
    private val none = "\"\""

    @Before
    fun setUp() {
        TestServer.fresh()
        // CHOSE_ADDRESS is assigned like a shared static, so it is reset before each test instead
        // of carrying one test's address choice into the next.
        BaseConstant.CHOSE_ADDRESS = false
    }

    @After
    fun tearDown() {
        // Clears every property the tests set, whether or not a test used it, so none reaches the
        // next test.
        listOf("stub.third_account", "stub.location", "stub.places").forEach(System::clearProperty)
    }

    private fun minePage(phone: String = "13800000001"): Pair<MainActivity, MineFragment.MyInter> {
        // openHome signs the phone in as a student; tapping rbMine shows the Mine page whose
        // bridge the tests call.
        val home = openHome(phone, "STUDENT", MainActivity::class.java)
        home.tap(R.id.rbMine)
        return home to bridge(home)
    }

    /**
     * Depth-first search that skips any subtree that is not shown and returns the first TextView
     * whose whole text equals text. Partial matches do not count.
     */
    private fun viewShowing(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewShowing(root.getChildAt(it), text) }
        else -> null
    }

    private fun showing(root: View, text: String): View {
        var found: View? = null
        // The view found inside the wait is kept through also, so the caller gets the exact view
        // that matched.
        assertTrue("\"$text\" shows", waitUntil { viewShowing(root, text)?.also { found = it } != null })
        return found!!
    }

    /** The list item (a RecyclerView's child) under [root] that shows [text]. */
    private fun item(root: View, text: String): View {
        var v = showing(root, text)
        // Climbs from the matching text to the child of the RecyclerView. If the text is not
        // inside a RecyclerView, the climb reaches the decor view, whose parent is not a View, and
        // the cast throws.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun Activity.root(): View = window.decorView

    private fun search(screen: Activity, keyword: String) {
        // Sets the keyword and fires the IME search action, as pressing search on the keyboard
        // would.
        screen.findViewById<EditText>(R.id.edSearch).apply { setText(keyword) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun mineBridgesOpenTheirScreensWithTheValuesTheyAreGiven() {
        val (home, page) = minePage()
        page.handleInMyOrder(none)
        assertStarted(home, OrderActivity::class.java)
        page.handleInExtension(none)
        assertStarted(home, SpreadActivity::class.java)
        page.handleToLoad(none)
        assertStarted(home, MyDownloadActivity::class.java)
        page.hanldeToFriend(none)
        assertStarted(home, InviteActivity::class.java)
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        page.handleToSao(none)
        assertStarted(home, ScanActivity::class.java)
        // This method takes a bare number, while most of the others take a quoted string.
        page.handleDynamicDetail("8003")
        assertStarted(home, DynamicActivity::class.java, "momentId" to 8003, "isSelf" to true)
        // The news type after the semicolon picks the screen: ARTICLE opens NewsDetailActivity and
        // VIDEO opens VideoNewsDetailActivity, both with the id before it.
        page.handleNewsDetail("\"7001;ARTICLE\"")
        assertStarted(home, NewsDetailActivity::class.java, "newsId" to 7001)
        page.handleNewsDetail("\"7003;VIDEO\"")
        assertStarted(home, VideoNewsDetailActivity::class.java, "newsId" to 7003)
        page.handlePreviewVideo("\"video/news/7003.mp4\"")
        assertStarted(home, ShowVideoActivity::class.java, "videoUrl" to "video/news/7003.mp4")
        page.handleToCourseDetail("\"1001;OFFLINE\"")
        assertStarted(home, CourseDetailActivity::class.java, "courseId" to 1001, "type" to "OFFLINE")
        // For detail pages the type comes first and the id second, the reverse of the news and
        // course arguments.
        page.handleToDetailPage("\"CAMPUS;101\"")
        assertStarted(home, SchoolDetailActivity::class.java, "campusId" to 101, "user" to true)
        page.handleToDetailPage("\"BRAND;1\"")
        assertStarted(home, BrandDetailActivity::class.java, "brandId" to 1)
        page.handleToDetailPage("\"TEACHER;1\"")
        assertStarted(home, TeacherDetailActivity::class.java, "visitTeacherId" to 1)
        page.handleToDetailPage("\"STUDENT;1002\"")
        assertStarted(home, StudentDetailActivity::class.java, "visitAccountId" to 1002)
        page.toConfirmPage(none)
        assertStarted(home, AgreementActivity::class.java)
        page.handleMyAddress(none)
        assertStarted(home, AddressListActivity::class.java)

        val tabs = home.findViewById<View>(R.id.rgView)
        page.handleTabbarClose(none)
        // The tab bar's visibility may change after the call returns, so it is awaited.
        assertTrue("the tab bar hides", waitUntil { tabs.visibility == View.GONE })
        page.handleTabbarOpen(none)
        assertTrue("the tab bar shows", waitUntil { tabs.visibility == View.VISIBLE })

        assertTrue("IM logs in", waitUntil { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED })
        page.handleCustomerService("\"im_service\"")
        // With IM logged in, customer service opens the chat with the given IM id and the 客服咨询
        // title.
        assertStarted(home, ChatRoomActivity::class.java, "imId" to "im_service", "chatName" to "客服咨询")
        V2TIMManager.getInstance().logout(null)
        page.hanldeToCustomerService("\"im_service\"")
        // After an IM logout, hanldeToCustomerService sends the user to LoginWithCodeActivity
        // instead of opening a chat.
        assertStarted(home, LoginWithCodeActivity::class.java)
    }

    @Test
    fun bindingWeChatBindsTheSignedInAccountAndRefreshesThePage() {
        System.setProperty("stub.third_account", "wx_lele_baba|乐乐爸爸|img/avatar/1002.png|1")
        val (home, page) = minePage("13800000002")
        page.bindWEIXIN(none)
        // Binding is done by the server for the signed-in phone; the WX entry must hold the
        // third-party id from the property.
        assertTrue(waitUntil { TestServer.server.thirdIds("13800000002")["WX"] == "wx_lele_baba" })
        val web = home.findViewById<WebView>(R.id.mWebView)
        // After a successful bind the app calls the page's handleBindRefresh through
        // evaluateJavascript, so the page can reload.
        assertTrue(waitUntil { shadowOf(web).lastEvaluatedJavascript == "javascript:handleBindRefresh()" })
    }

    @Test
    fun aWeChatAccountBoundToAnotherAccountIsRefused() {
        System.setProperty("stub.third_account", "wx_zhang_mama|张妈妈||0")
        val (_, page) = minePage("13800000002")
        page.bindWEIXIN(none)
        // This third-party id already belongs to another account, so the server refuses and its
        // message shows as a toast.
        assertTrue(toastShown("该微信已绑定其他账号"))
        // The refusal leaves 13800000002 with no third-party id at all.
        assertTrue(TestServer.server.thirdIds("13800000002").isEmpty())
    }

    @Test
    fun addressesAreListedDeletedEditedAndAdded() {
        System.setProperty("stub.location", "30.2741,120.1551,浙江省,杭州市,西湖区,武林广场")
        System.setProperty("stub.places", "西溪湿地|天目山路518号|西湖区|杭州市|30.27|120.06")
        val (home, page) = minePage()
        page.handleMyAddress(none)
        val list = open<AddressListActivity>(nextStarted(home)!!)
        val rows = list.findViewById<View>(R.id.rvView)
        // tvUnbind on the row deletes that address.
        item(rows, "文三路100号").findViewById<View>(R.id.tvUnbind).performClick()
        assertTrue("the deleted address goes", waitUntil { viewShowing(rows, "文三路100号") == null })

        item(rows, "江南大道588号").findViewById<View>(R.id.ivEdit).performClick()
        val editIntent = assertStarted(list, AddAddressActivity::class.java)
        val edit = open<AddAddressActivity>(editIntent)
        edit.tap(R.id.rbHome)
        edit.tap(R.id.tvSave)
        // Hands the edit screen's result back to the list, as the system would on finish, and the
        // list then reloads.
        returnResult(list, editIntent, edit)
        // Choosing rbHome before saving makes the row's tag read 家.
        assertTrue(waitUntil { (item(rows, "江南大道588号").findViewById<TextView>(R.id.tvDef)).text == "家" })

        list.tap(R.id.tvAddAddress)
        val addIntent = assertStarted(list, AddAddressActivity::class.java)
        val add = open<AddAddressActivity>(addIntent)
        add.tap(R.id.tvGetAddress)
        // Picking the place for a new address opens the search with the add extra set to true.
        val searchIntent = assertStarted(add, SearchAddressActivity::class.java, "add" to true)
        val place = open<SearchAddressActivity>(searchIntent)
        search(place, "西溪")
        item(place.root(), "西溪湿地").performClick()
        returnResult(add, searchIntent, place)
        // The chosen place fills the address as its district followed by its name.
        assertShows(add, "西湖区西溪湿地")
        add.tap(R.id.rbSchool)
        add.tap(R.id.tvSave)
        returnResult(list, addIntent, add)
        // The new address is saved with the school tag, and the address deleted at the start stays
        // gone.
        assertEquals("学校", item(rows, "西溪湿地").findViewById<TextView>(R.id.tvDef).text)
        assertFalse(shownTexts(rows).contains("文三路100号"))
    }

    @Test
    fun theBrowsingPlaceIsLocatedPickedFromTheOpenCitiesAndSearched() {
        System.setProperty("stub.location", "30.2741,120.1551,浙江省,杭州市,西湖区,武林广场")
        System.setProperty("stub.places", "天一广场|中山东路188号|海曙区|宁波市|29.87|121.55")
        logIn("13800000001")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        home.tap(R.id.tvLocation)
        val choice = open<ChoiceAddressActivity>(assertStarted(home, ChoiceAddressActivity::class.java))
        assertShows(choice, "文三路100号", "江南大道588号")

        choice.tap(R.id.tvLocation)
        // Locating sends the current position to the server, which records it for the signed-in
        // phone.
        assertTrue(waitUntil { TestServer.server.lastLocation("13800000001")?.get("detailAddress") == "武林广场" })

        // The city picker needs the open cities from the server, so tvCurCity is tapped only once
        // the list has arrived.
        assertTrue("the open cities arrive", waitUntil { choice.cities.isNotEmpty() })
        choice.tap(R.id.tvCurCity)
        showing(ShadowDialog.getLatestDialog().window!!.decorView, "宁波市").performClick()
        // The picked city is stored in the cityinfo pref.
        assertEquals("宁波市", AppPrefsUtils.getString("cityinfo"))

        choice.tap(R.id.tvSearch)
        val searchIntent = assertStarted(choice, SearchAddressActivity::class.java)
        val place = open<SearchAddressActivity>(searchIntent)
        search(place, "天一")
        item(place.root(), "天一广场").performClick()
        returnResult(choice, searchIntent, place)
        // Returning a place to ChoiceAddressActivity makes it finish on its own.
        assertTrue(waitUntil { choice.isFinishing })
        // Pausing and resuming the home makes it read the chosen place again and show it in
        // tvLocation.
        controller.pause().resume()
        assertEquals("天一广场", home.findViewById<TextView>(R.id.tvLocation).text.toString())
        // The place's longitude from the search result is stored in the longitude pref.
        assertEquals("121.55", AppPrefsUtils.getString("longitude"))
    }

    private fun spread(phone: String = "13800000001"): SpreadActivity {
        val (home, page) = minePage(phone)
        page.handleInExtension(none)
        return open(assertStarted(home, SpreadActivity::class.java))
    }

    @Test
    fun theReferralCentreShowsTheTotalsAndOpensTheRulesAndTheWithdrawal() {
        val screen = spread()
        // The referral centre shows the account's totals as the server reports them.
        assertShows(screen, "536", "2", "5360")
        assertTrue(shownTexts(screen.findViewById(R.id.rv_points_record)).contains("钢琴启蒙班"))
        screen.tap(R.id.tv_rules)
        assertStarted(screen, SpreadRulesActivity::class.java)
        screen.tap(R.id.btn_mention)
        assertStarted(screen, WithdrawalActivity::class.java)
    }

    @Test
    fun withdrawingWithoutAPassedCertificationLeadsToTheCertification() {
        val uncertified = spread("13800000002")
        uncertified.tap(R.id.btn_mention)
        // 13800000002 has no certification: a dialog explains this, and dismissing it opens
        // ApproveActivity.
        showing(uncertified.root(), "我知道了").performClick()
        assertStarted(uncertified, ApproveActivity::class.java)

        val waiting = spread("13900000003")
        waiting.tap(R.id.btn_mention)
        // 13900000003's certification is still waiting, so withdrawing opens ApproveActivity at
        // once with isSetting set to true.
        assertStarted(waiting, ApproveActivity::class.java, "isSetting" to true)
    }

    @Test
    fun sharingADistributableCourseReachesWeChatAndCountsOnTheServer() {
        val centre = spread()
        centre.tap(R.id.tv_more)
        val courses = open<PointsCourseActivity>(assertStarted(centre, PointsCourseActivity::class.java))
        val rows = courses.findViewById<RecyclerView>(R.id.recyclerView)
        // The course list starts sorted by price from high to low; tapping v_price reverses it to
        // low to high.
        assertTrue("dearest first", waitUntil { shownTexts(rows).firstOrNull() == "小学数学思维" })
        courses.tap(R.id.v_price)
        assertTrue("cheapest first", waitUntil { shownTexts(rows).firstOrNull() == "吉他乐理精讲" })

        // ShareAction.shared() accumulates across the test run, so the count before the share is
        // noted and the new share is checked as the last one.
        val before = ShareAction.shared().size
        item(rows, "吉他乐理精讲").findViewById<View>(R.id.btn_dis).performClick()
        courses.tap(R.id.iv_wechat)
        val shared = ShareAction.shared()
        assertEquals(before + 1, shared.size)
        assertEquals(SHARE_MEDIA.WEIXIN, shared.last().platform)
        // The WeChat share of a course sends an image.
        assertTrue(shared.last().media is UMImage)
        // The server counts the share, and the referral centre's list then shows the shared
        // course.
        assertTrue("the referral centre lists the shared course",
            waitUntil { shownTexts(centre.findViewById(R.id.rv_points_record)).contains("吉他乐理精讲") })
    }

    @Test
    fun theDistributionRecordOfACourseListsItsPurchases() {
        val centre = spread()
        item(centre.findViewById(R.id.rv_points_record), "钢琴启蒙班").performClick()
        // Tapping a course in the referral list opens its distribution record, with the course id
        // as courseId.
        val record = open<PointsRecordActivity>(assertStarted(centre, PointsRecordActivity::class.java, "courseId" to 1001))
        assertShows(record, "星光音乐·西湖校区", "购买用户：赵教练")
        assertEquals("2", record.findViewById<TextView>(R.id.tv_points_num_value).text.toString())
        // The second purchase row is brought into view before its text is checked.
        record.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(1)
        assertShows(record, "购买用户：乐乐爸爸")
    }

    @Test
    fun inviteFriendsShowsTheInviteesTheQrCodeTheRulesAndShares() {
        val (home, page) = minePage()
        page.hanldeToFriend(none)
        val invite = open<InviteActivity>(assertStarted(home, InviteActivity::class.java))
        assertShows(invite, "已获得 10 奖励，成功邀请 2位 新朋友", "139****0003", "138****0002")

        invite.tap(R.id.tv_invite)
        // The invite popup is added as the last child of the content view, so it is looked up
        // there instead of by id.
        val popup = invite.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }
        val code = popup.findViewById<ImageView>(R.id.iv_code)
        // The QR code comes from the server and is shown once it has been decoded into a bitmap.
        assertTrue("the server's QR code shows", waitUntil { code.drawable is BitmapDrawable })

        invite.tap(R.id.tv_rules)
        // The rules reach RulesActivity as a parcelable extra, not by a separate load.
        val rules = assertStarted(invite, RulesActivity::class.java).getParcelableExtra<RulesData>("data")!!
        assertTrue(rules.rules.startsWith("每成功邀请一位新朋友注册"))

        invite.tap(R.id.tv_share_friends)
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.shared().last().platform)

        invite.tap(R.id.tv_invite_wechat)
        // The mini-program card is built after the tap, so the share is awaited. Its path carries
        // the account's invite code as scode.
        assertTrue("the mini-program card is shared", waitUntil { ShareAction.shared().last().media is UMMin })
        val card = ShareAction.shared().last().media as UMMin
        assertEquals("pages/home/homeIndex/homeIndex?scode=INV1001", card.path)
    }

    @Test
    fun myDownloadsAreEmptyWhenNothingIsHeld() {
        val (home, page) = minePage()
        // An empty string as the saved download data stands for no downloads held.
        DataManager.download = ""
        page.handleToLoad(none)
        val list = open<MyDownloadActivity>(assertStarted(home, MyDownloadActivity::class.java))
        assertEquals(0, (list.findViewById<RecyclerView>(R.id.rv_down).adapter as BaseQuickAdapter<*, *>).data.size)
    }

    @Test
    fun myDownloadsListWhatIsHeldAndDeletingAVideoUpdatesTheList() {
        val (home, page) = minePage()
        // One course entry with four identical videos is saved through DataManager before the list
        // opens.
        DataManager.saveDownLoad(listOf(DownloadData("", "nihaoshijie", 3, 2, List(4) { DownVideoData(false, true, "下载视频", "", 2546, 15784, 52) })))
        page.handleToLoad(none)
        val list = open<MyDownloadActivity>(assertStarted(home, MyDownloadActivity::class.java))
        item(list.findViewById(R.id.rv_down), "nihaoshijie").performClick()
        val edit = open<DownloadEditActivity>(assertStarted(list, DownloadEditActivity::class.java))
        val videos = edit.findViewById<View>(R.id.rv_video)
        item(videos, "下载视频").findViewById<View>(R.id.cl_item).performClick()
        // Tapping a held video opens the player with an empty videoUrl extra.
        assertStarted(edit, ShowVideoActivity::class.java, "videoUrl" to "")

        item(videos, "下载视频").findViewById<View>(R.id.tv_delete).performClick()
        // Deleting asks for confirmation; the 是 button confirms.
        showing(edit.root(), "是").performClick()
        assertShows(list, "共 3 个视频，已下载1个")
        // A freshly opened download list shows the same summary, so the deletion was saved and not
        // only shown.
        assertTrue(open<MyDownloadActivity>(Intent(home, MyDownloadActivity::class.java)).let {
            shows(it, "共 3 个视频，已下载1个")
        })
    }

    @Test
    fun theConfirmPageOpensTheThirdPartysPageWithTheSignedParameters() {
        val (home, page) = minePage()
        page.toConfirmPage(none)
        val screen = open<AgreementActivity>(assertStarted(home, AgreementActivity::class.java))
        val web = screen.findViewById<WebView>(R.id.mWebView)
        assertTrue(waitUntil { shadowOf(web).lastLoadedUrl != null })
        val url = Uri.parse(shadowOf(web).lastLoadedUrl)
        // With its query removed, the loaded URL must be the server's thirdparty/agreement
        // address.
        assertEquals(TestServer.server.baseUrl() + "thirdparty/agreement", url.buildUpon().clearQuery().build().toString())
        // The signed parameters in apiContent carry the signed-in phone.
        assertTrue(url.getQueryParameter("apiContent")!!.contains("13800000001"))
        // The server answers the full signed URL with the agreement page, which shows it accepts
        // the signature.
        assertTrue("the third party accepts the signature", URL(url.toString()).readText().contains("服务协议"))
    }

    /** Plays the picture selector: the user picks [file] (a video when [seconds] is given). */
    private fun pick(file: File, seconds: Long = 0) = PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
        path = file.path
        duration = seconds * 1000
        mimeType = if (seconds > 0) "video/mp4" else "image/png"
    }))

    /** The URL the page was handed through sendUploadUrl('url;[type]'), once it was. */
    private fun sentUrl(web: WebView, type: String): String {
        var url: String? = null
        assertTrue("the page gets the upload", waitUntil {
            url = shadowOf(web).lastEvaluatedJavascript?.let { Regex("sendUploadUrl\\('(.+);$type'\\)").find(it)?.groupValues?.get(1) }
            url != null
        })
        return url!!
    }

    @Test
    fun anAvatarAndAVideoPickedOnTheMinePageAreUploadedAndServedBack() {
        val (home, page) = minePage()
        val web = home.findViewById<WebView>(R.id.mWebView)
        val avatar = File(home.cacheDir, "avatar.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        Thread.sleep(1000) // the picker ignores an open within 0.8 s of the last one (the previous test's)
        page.handleUploadAvatar(none)
        pick(avatar)
        // The server must return the same bytes as the picked file under the URL handed to the
        // page.
        assertArrayEquals(avatar.readBytes(), TestServer.server.uploaded(sentUrl(web, "image")))

        val video = File(home.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(128) { (it * 3).toByte() }) }
        Thread.sleep(1000) // the picker ignores an open within 0.8 s of the last one
        page.handleUpload("\"video\"")
        pick(video, 8)
        // The same holds for an 8-second video: the upload stores its bytes unchanged.
        assertArrayEquals(video.readBytes(), TestServer.server.uploaded(sentUrl(web, "video")))
    }

    @Test
    fun aVideoOverFifteenSecondsIsNotUploaded() {
        val (home, page) = minePage()
        // The argument gives the media type and how many items may be picked, separated by a
        // semicolon.
        page.handleReleaseUpload("\"video;1\"")
        pick(File(home.cacheDir, "long.mp4").apply { writeBytes(ByteArray(16)) }, 20)
        // A 20-second video is over the 15-second limit, so the app shows this message instead of
        // uploading.
        showing(home.root(), "视频超过15s，不支持上传")
    }

    @Test
    fun aMomentCanTakeTwelvePictures() {
        val (_, page) = minePage()
        page.handleReleaseUpload("\"image;12\"")
        // The count after image; becomes the selector's maximum, so a moment can take twelve
        // pictures.
        assertEquals(12, PictureSelectionConfig.getInstance().maxSelectNum)
    }
}
