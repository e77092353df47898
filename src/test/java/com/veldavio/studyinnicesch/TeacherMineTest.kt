/*
 * Drives the teacher's Mine tab and two teacher screens under Robolectric, and checks each result
 * against the test server's records, the intents started, the toasts and the JavaScript sent back
 * to the WebView. Most tests start from minePage, which logs in as the teacher, opens the teacher
 * home, switches to the Mine tab and returns the page's bridge, so a test can call the handler a
 * page button calls with the same quoted argument string. Asynchronous results are awaited by
 * re-checking a condition with waitUntil. The one fixed sleep is for the picker's reopen guard,
 * which needs real time to pass. TestServer.fresh runs before every test, and the third-account
 * property that the binding test sets is cleared after every test.
 */
package com.veldavio.studyinnicesch

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMManager
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.fragment.teacher.TeacherMineFragment
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.ui.ShowVideoActivity
import com.veldavio.studyinnicesch.ui.student.AddressListActivity
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity
import com.veldavio.studyinnicesch.ui.student.CourseDetailActivity
import com.veldavio.studyinnicesch.ui.student.DynamicActivity
import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity
import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity
import com.veldavio.studyinnicesch.ui.teacher.SalesRecordActivity
import com.veldavio.studyinnicesch.ui.teacher.TeachCourseDetailActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The teacher Mine page against the stand-in server (H5: each test calls the bridge method the page's button calls,
 * with the argument the page passes): sharing the teacher page, WeChat / QQ binding, uploads and the screens it opens;
 * the teacher course detail and the sales records, which nothing in the app starts, opened as Android opens them.
 */
@RunWith(RobolectricTestRunner::class)
class TeacherMineTest {

    /**
     * Two quote characters, the same quoted form as the other string arguments here such as
     * "\"1\"", used for handlers whose argument these tests do not vary.
     */
    private val none = "\"\""
    /**
     * This is a getter, not a stored value, so each access reads the current TestServer.server and
     * nothing from before setUp is kept.
     */
    private val server get() = TestServer.server

    @Before
    fun setUp() {
        // Called before every test so each one starts from the server's fresh state, whatever the
        // previous test collected, bound or uploaded.
        TestServer.fresh()
    }

    @After
    fun tearDown() {
        // The binding test sets this JVM-wide property, and clearing it after every test keeps
        // later tests from seeing it. clearProperty simply returns null when the property was
        // never set.
        System.clearProperty("stub.third_account")
    }

    /** The Mine tab of 王老师 (teacher 1) and its page's bridge. */
    private fun minePage(): Pair<MainTeacherActivity, TeacherMineFragment.MyInter> {
        // Logs in by phone with the teacher role and opens the teacher home. The tab tap that
        // follows shows the Mine fragment whose bridge is returned.
        val home = openHome("13900000001", "TEACHER", MainTeacherActivity::class.java)
        home.tap(R.id.rb_mine)
        return home to bridge(home)
    }

    /** The layer (bottom sheet, picker) shown last over [screen], once its view [id] shows. */
    private fun layer(screen: Activity, id: Int): View {
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        // The last child of the content frame is the layer added most recently. The condition is
        // re-checked until that layer holds a shown view with [id], because the sheet or picker
        // can be added after the triggering call returns.
        assertTrue(waitUntil { content.getChildAt(content.childCount - 1).findViewById<View>(id)?.isShown == true })
        // Read again after the wait, so the returned view is the layer that passed the check.
        return content.getChildAt(content.childCount - 1)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theTeacherPageIsSharedWithTheQrCodeTheServerMakes() {
        val (home, page) = minePage()
        // The argument is the teacher id as a quoted string. The sheet that opens is filled from
        // the server's record for that teacher.
        page.handleTeacherPageShare("\"1\"")
        val sheet = layer(home, R.id.ivQRcode)
        // Name, title, job years and student count, in this order, must match the server's data
        // for the teacher.
        assertEquals(listOf("王老师", "钢琴讲师", "8", "2"),
                listOf(R.id.tvName, R.id.tvTitle, R.id.tvJobYears, R.id.tvStudentNum).map { sheet.text(it) })
        val code = sheet.findViewById<ImageView>(R.id.ivQRcode)
        // The QR code arrives asynchronously, so the test waits until the image view's drawable is
        // a BitmapDrawable.
        assertTrue("the server's QR code shows", waitUntil { code.drawable is BitmapDrawable })
        // The share count is taken before the click, so the assertion shows that the click added
        // exactly one share.
        val before = ShareAction.shared().size
        sheet.findViewById<View>(R.id.share_quan).performClick()
        assertEquals(before + 1, ShareAction.shared().size)
        // The moments button shares to WEIXIN_CIRCLE with an image as the media.
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.shared().last().platform)
        assertTrue(ShareAction.shared().last().media is UMImage)
    }

    @Test
    fun sharingATeacherPageThatIsGoneShowsTheRefusal() {
        val (_, page) = minePage()
        // The server has no teacher with id 99, so the request is refused and the refusal is shown
        // as a toast.
        page.handleTeacherPageShare("\"99\"")
        assertTrue(toastShown("老师不存在"))
    }

    @Test
    fun mineBridgesOpenTheirScreensWithTheValuesTheyAreGiven() {
        val (home, page) = minePage()
        // Numeric ids are passed unquoted, while composite values come as a quoted "id;TYPE"
        // string. Each assertStarted checks the screen that was started and the extras it was
        // given.
        page.handleDynamicDetail("8003")
        assertStarted(home, DynamicActivity::class.java, "momentId" to 8003, "isSelf" to true)
        // The part after the semicolon picks the screen: ARTICLE opens the news detail and VIDEO
        // the video news detail, both with the id before the semicolon.
        page.handleNewsDetail("\"7001;ARTICLE\"")
        assertStarted(home, NewsDetailActivity::class.java, "newsId" to 7001)
        page.handleNewsDetail("\"7003;VIDEO\"")
        assertStarted(home, VideoNewsDetailActivity::class.java, "newsId" to 7003)
        page.handlePreviewVideo("\"video/news/7003.mp4\"")
        assertStarted(home, ShowVideoActivity::class.java, "videoUrl" to "video/news/7003.mp4")
        // Besides the id, the course detail is started with type OFFLINE and isTeacher true,
        // although the page passes neither value.
        page.handleToCourseDetail("1001")
        assertStarted(home, CourseDetailActivity::class.java, "courseId" to 1001, "type" to "OFFLINE", "isTeacher" to true)
        // The type before the semicolon picks one of four detail screens. The number after it
        // becomes that screen's id extra, under a different key for each screen.
        page.handleToDetailPage("\"CAMPUS;101\"")
        assertStarted(home, SchoolDetailActivity::class.java, "campusId" to 101)
        page.handleToDetailPage("\"BRAND;1\"")
        assertStarted(home, BrandDetailActivity::class.java, "brandId" to 1)
        page.handleToDetailPage("\"TEACHER;2\"")
        assertStarted(home, TeacherDetailActivity::class.java, "visitTeacherId" to 2)
        page.handleToDetailPage("\"STUDENT;1002\"")
        assertStarted(home, StudentDetailActivity::class.java, "visitAccountId" to 1002)
        page.handleMyAddress(none)
        assertStarted(home, AddressListActivity::class.java)

        val tabs = home.findViewById<View>(R.id.rgView)
        // Visibility changes are awaited because the tab bar may change after the bridge call has
        // returned.
        page.handleTabbarClose(none)
        assertTrue("the tab bar hides", waitUntil { tabs.visibility == View.GONE })
        page.handleTabbarOpen(none)
        assertTrue("the tab bar shows", waitUntil { tabs.visibility == View.VISIBLE })

        // Customer service depends on the IM login that the home screen starts, so the test waits
        // for that login first.
        assertTrue("IM logs in", waitUntil { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED })
        // A JSON null id leads only to a toast. A quoted id opens the chat while IM is logged in,
        // and after logout the same call opens the code login screen instead.
        page.hanldeToCustomerService("null")
        assertTrue(toastShown("客服不在线"))
        page.hanldeToCustomerService("\"im_service\"")
        assertStarted(home, ChatRoomActivity::class.java, "imId" to "im_service", "chatName" to "客服咨询")
        V2TIMManager.getInstance().logout(null)
        page.hanldeToCustomerService("\"im_service\"")
        assertStarted(home, LoginWithCodeActivity::class.java)
    }

    @Test
    fun deletingOneOfTheTeachersMomentsRefreshesThePage() {
        val (home, page) = minePage()
        // The started intent is kept so that the moment screen's result can be delivered back to
        // the home activity under it.
        page.handleDynamicDetail("8001")
        val intent = nextStarted(home)!!
        val moment = open<DynamicActivity>(intent)
        // Delete first, then confirm in the dialog that follows.
        moment.tap(R.id.tvDelete)
        moment.tap(R.id.tvConfirmSure)
        // Hands the moment screen's result to the home activity as if that screen had finished,
        // which leads to the page refresh checked below.
        returnResult(home, intent, moment)
        val web = home.findViewById<WebView>(R.id.mWebView)
        // The refresh call passes the deleted moment's id to the page's JavaScript.
        assertTrue(waitUntil { shadowOf(web).lastEvaluatedJavascript == "javascript:handleRefreshDynamic(8001)" })
    }

    @Test
    fun bindingWeChatAndQqBindsTheTeachersAccountAndRefreshesThePage() {
        // Pipe-separated account data read through the stub.third_account property. Both bindings
        // below use it, so the WX and QQ entries both end up as wang_laoshi.
        System.setProperty("stub.third_account", "wang_laoshi|王老师|img/avatar/2001.png|0")
        val (home, page) = minePage()
        val web = home.findViewById<WebView>(R.id.mWebView)
        page.bindWEIXIN(none)
        // The server keeps the bound third-party id per platform key for the phone. After the
        // WeChat binding the page is also told to refresh.
        assertTrue(waitUntil { server.thirdIds("13900000001")["WX"] == "wang_laoshi" })
        assertTrue(waitUntil { shadowOf(web).lastEvaluatedJavascript == "javascript:handleBindRefresh()" })
        page.bindQQ(none)
        assertTrue(waitUntil { server.thirdIds("13900000001")["QQ"] == "wang_laoshi" })
    }

    /** Plays the picture selector: the user picks [files] (videos of 8 s when [video]). */
    private fun pick(vararg files: File, video: Boolean = false) =
        PictureSelectionConfig.listener.onResult(files.map { file ->
            LocalMedia().apply {
                path = file.path
                // Duration is in milliseconds: 8000 for the 8 s videos and 0 for images.
                duration = if (video) 8000 else 0
                // Images are reported as PNG and videos as MP4.
                mimeType = if (video) "video/mp4" else "image/png"
            }
        }.toMutableList())

    /** The URLs the page was handed through sendUploadUrl('url;url;[type]'), once it was. */
    private fun sentUrls(web: WebView, type: String): List<String> {
        var urls: String? = null
        assertTrue("the page gets the upload", waitUntil {
            // Searches the last evaluated script for sendUploadUrl('…;type'). The greedy group
            // takes everything before the final ";type'", which is the joined URL list; for
            // example, sendUploadUrl('a;b;image') gives "a;b".
            urls = shadowOf(web).lastEvaluatedJavascript?.let { Regex("sendUploadUrl\\('(.+);$type'\\)").find(it)?.groupValues?.get(1) }
            urls != null
        })
        // Splits on ";" into one URL per uploaded file, in the order the page received them.
        return urls!!.split(";")
    }

    @Test
    fun picturesOfAMomentAndAVideoAreUploadedAndHandedToThePage() {
        val (home, page) = minePage()
        val web = home.findViewById<WebView>(R.id.mWebView)
        // Each file has its own length and byte pattern, so a swapped or truncated upload fails
        // the byte comparison.
        val one = File(home.cacheDir, "one.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val two = File(home.cacheDir, "two.png").apply { writeBytes(ByteArray(48) { (it * 5).toByte() }) }
        // The quoted "image;9" is the argument the page passes for moment pictures.
        page.handleReleaseUpload("\"image;9\"")
        pick(one, two)
        val urls = sentUrls(web, "image")
        assertEquals(2, urls.size)
        // server.uploaded returns the stored bytes for a URL, so each picked file is compared byte
        // for byte, in position.
        assertArrayEquals(one.readBytes(), server.uploaded(urls[0]))
        assertArrayEquals(two.readBytes(), server.uploaded(urls[1]))

        val clip = File(home.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(128) { (it * 3).toByte() }) }
        Thread.sleep(1000) // the picker ignores an open within 0.8 s of the last one
        // The clip picked after this call is handed back to the page with the video type.
        page.handleUpload("\"image;video\"")
        pick(clip, video = true)
        assertArrayEquals(clip.readBytes(), server.uploaded(sentUrls(web, "video").single()))
    }

    private fun teachCourseDetail(courseId: Int): TeachCourseDetailActivity {
        // Logs in first, then opens the screen directly from an explicit intent with a courseId
        // extra.
        logIn("13900000001", "TEACHER")
        return open(Intent(RuntimeEnvironment.getApplication(), TeachCourseDetailActivity::class.java).putExtra("courseId", courseId))
    }

    @Test
    fun theTeacherCourseDetailShowsTheCourseCollectsItAndSharesIt() {
        val detail = teachCourseDetail(1001)
        val url = shadowOf(detail.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl
        // The page is a local asset route. Its query must contain courseId=1001 between other
        // parameters, hence the "&" on both sides.
        assertTrue(url, url.startsWith("file:///android_asset/index.html#/course_detail?") && url.contains("&courseId=1001&"))
        val title = detail.findViewById<TemplateTitle>(R.id.tvTitle)
        // The share image is the title's last child, and moreImg1 is the collect toggle.
        val share = title.getChildAt(title.childCount - 1)
        assertTrue("the collect and share images show", title.moreImg1.isShown && share.isShown)
        title.moreImg1.performClick()
        // Collecting toggles: the selected state changes once the server has recorded the change,
        // and the second click removes the course again.
        assertTrue("collected", waitUntil { title.moreImg1.isSelected })
        assertEquals(listOf(1001), server.collectedCourses("13900000001"))
        title.moreImg1.performClick()
        assertTrue("no longer collected", waitUntil { !title.moreImg1.isSelected })
        assertEquals(emptyList<Int>(), server.collectedCourses("13900000001"))

        // Gives the activity the course name from the page's quoted "name;" argument before the
        // share sheet opens, and the sheet then shows that name.
        bridge<TeachCourseDetailActivity.MyInter>(detail).handleCourseShare("\"钢琴启蒙班;\"")
        share.performClick()
        val sheet = layer(detail, R.id.share_wx)
        assertEquals("钢琴启蒙班", sheet.text(R.id.tvName))
        sheet.findViewById<View>(R.id.share_wx).performClick()
        val card = ShareAction.shared().last().media as UMMin
        // The WeChat share is a mini-program card whose path carries the course id, a code and
        // t=2.
        assertTrue(card.path, card.path.startsWith("pages/home/homeIndex/homeIndex?id=1001&code=") && card.path.endsWith("&t=2"))
    }

    @Test
    fun aCourseThatIsOffSaleCannotBeCollected() {
        val detail = teachCourseDetail(1007) // 吉他指弹进阶, refused by the check
        val title = detail.findViewById<TemplateTitle>(R.id.tvTitle)
        title.moreImg1.performClick()
        // After the refusal toast the collect image stays unselected.
        assertTrue(toastShown("课程已下架"))
        assertFalse(title.moreImg1.isSelected)
    }

    @Test
    fun salesRecordsOpenWithTheirRowsAndPickAMonth() {
        logIn("13900000001", "TEACHER")
        val records = Robolectric.buildActivity(SalesRecordActivity::class.java).setup().get()
        // The list shows five rows, taken from the server's records for this teacher.
        assertEquals(5, records.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        records.tap(R.id.tv_time)
        val picker = layer(records, R.id.tv_define)
        val years = picker.findViewById<WheelView>(R.id.year)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) // a tap above the wheel's centre: a year back
            // A y of -500 lies above the wheel. Giving DOWN and UP the same time makes the pair a
            // tap rather than a drag.
            years.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, -500f, 0))
        picker.findViewById<View>(R.id.tv_define).performClick()
        // The time label should then show the month one year before today, formatted yyyy-MM.
        val yearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
        assertEquals(SimpleDateFormat("yyyy-MM").format(yearAgo), records.findViewById<TextView>(R.id.tv_time).text.toString())
        records.tap(R.id.iv_back)
        // The back button finishes the screen.
        assertTrue(records.isFinishing)
    }
}
