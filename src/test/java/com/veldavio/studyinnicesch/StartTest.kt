/*
 * Robolectric tests that drive the app's start-up paths from SplashActivity onward, against the
 * TestServer: consent and guide, the home for each saved role, splash ads, role switching, the
 * update dialog, push routing and logout. Tests open screens with Robolectric and then follow the
 * intents those screens start, using the helpers in Screens.kt. Those helpers and the screens
 * share state through AppPrefsUtils, where logIn writes accessToken, login_status and accountRole.
 * The role saved there decides which home opens and which server account is used.
 */
package com.veldavio.studyinnicesch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.azhon.appupdate.manager.DownloadManager
import com.permissionx.guolindev.request.PermissionBuilder
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.data.protocal.SwitchIdReq
import com.veldavio.studyinnicesch.data.repository.MineRepository
import com.veldavio.studyinnicesch.fragment.MineFragment
import com.veldavio.studyinnicesch.fragment.adviser.AdviserMineFragment
import com.veldavio.studyinnicesch.fragment.adviser.AdviserRecruitFragment
import com.veldavio.studyinnicesch.fragment.teacher.TeacherMineFragment
import com.veldavio.studyinnicesch.push.OpenClickActivity
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.ui.AdvertisingActivity
import com.veldavio.studyinnicesch.ui.CertificateActivity
import com.veldavio.studyinnicesch.ui.GuideActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.ui.SplashActivity
import com.veldavio.studyinnicesch.ui.SwitchIdentitiesActivity
import com.veldavio.studyinnicesch.ui.adviser.MainAdviserActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.student.MyCourseClassDetailActivity
import com.veldavio.studyinnicesch.ui.student.OrderDetailsActivity
import com.veldavio.studyinnicesch.ui.teacher.BindSchoolActivity
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity
import com.veldavio.studyinnicesch.ui.teacher.TeacherClassDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start: first launch (consent, guide, location, home), the splash ad, switching role, the update prompt,
 * opening push notifications, the certificate page and logging out of the teacher and counsellor homes.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A getter, so each use fetches the current application; pushes are broadcast through it and
     * the activities they start are read from its shadow.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Runs before every test, so each test begins from TestServer.fresh() and not from the
        // server state an earlier test left.
        TestServer.fresh()
    }

    @After
    fun tearDown() {
        // Only the first-run test sets this property; clearing it keeps its location string out of
        // the tests that follow.
        System.clearProperty("stub.location")
    }

    /**
     * Sets up a device that has already been through first launch, so the splash goes straight to
     * a home. IS_SHOW_DEAL is the flag that agreeing to the consent dialog sets, and fitstdlogin
     * is set to true; accountRole then decides the home.
     */
    private fun startAs(role: String): SplashActivity {
        AppPrefsUtils.putBoolean("IS_SHOW_DEAL", true)
        AppPrefsUtils.putBoolean("fitstdlogin", true)
        AppPrefsUtils.putString("accountRole", role)
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    @Test
    fun firstRunAsksConsentThenTheGuideSavesTheLocationAndOpensTheHome() {
        // The fourth comma-separated field, 杭州市, is the value the test later expects to find in
        // the cityinfo preference.
        System.setProperty("stub.location", "30.27,120.13,浙江省,杭州市,西湖区,西湖文化广场")
        // PermissionX ignores requests while one is open; an earlier screen's request, which no user answers here, stays open
        PermissionBuilder::class.java.getDeclaredField("inRequestFlow").apply { isAccessible = true }.setBoolean(null, false)
        // The permissions are granted before the splash opens, so no request is left waiting for a
        // user.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The dialog is looked up from the window's decor view; findViewById returns null when it
        // is not shown, which is what assertNotNull catches.
        val agree = splash.window.decorView.findViewById<TextView>(R.id.tv_success)
        assertNotNull("the consent dialog shows", agree)
        agree.performClick()
        assertTrue(AppPrefsUtils.getBoolean("IS_SHOW_DEAL"))

        val guide = follow(splash, GuideActivity::class.java)
        assertTrue("the location fix is saved", waitUntil { AppPrefsUtils.getString("cityinfo") == "杭州市" })
        val pages = guide.findViewById<ViewPager2>(R.id.vpView)
        // The guide has five pages. Its start button stays hidden until currentItem is set to 4,
        // the last page, which is why the tap comes only after that.
        assertEquals(5, pages.adapter!!.itemCount)
        assertFalse(guide.findViewById<View>(R.id.tvTiyan).isShown)
        pages.currentItem = 4
        guide.tap(R.id.tvTiyan)
        val home = follow(guide, MainActivity::class.java)
        assertShows(home, "星光音乐·西湖校区", "0m")
    }

    @Test
    fun laterRunsOpenTheHomeOfTheSavedRole() {
        // Each startAs builds a new splash and only reads the intent it starts without opening it.
        // STUDENT leads to MainActivity, TEACHER to MainTeacherActivity and COUNSELOR to
        // MainAdviserActivity.
        assertEquals(MainActivity::class.java.name, nextStarted(startAs("STUDENT"))?.component?.className)
        assertEquals(MainTeacherActivity::class.java.name, nextStarted(startAs("TEACHER"))?.component?.className)
        assertEquals(MainAdviserActivity::class.java.name, nextStarted(startAs("COUNSELOR"))?.component?.className)
    }

    @Test
    fun aSplashAdCountsDownThenOpensTheHome() {
        // Each test publishes its own ad, so a test that publishes none starts with no ad.
        TestServer.server.showSplashAd("img/ad/spring.png", 2)
        val ad = follow(startAs("TEACHER"), AdvertisingActivity::class.java)
        assertTrue("the picture shows", ad.findViewById<View>(R.id.iv_av).isShown)
        // The regex accepts both 2s and 1s, because a tick of the countdown may pass before the
        // label is read.
        assertTrue(ad.findViewById<TextView>(R.id.tvTime).text.matches(Regex("跳过\\([12]s\\)")))
        // nextStarted keeps waiting until the countdown ends and the ad itself starts the home,
        // with no tap from the test.
        assertEquals(MainTeacherActivity::class.java.name, nextStarted(ad)?.component?.className)
    }

    @Test
    fun aVideoAdPlaysAndSkipOpensTheHomeAtOnce() {
        TestServer.server.showSplashAd("video/ad/spring.mp4", 30)
        val ad = follow(startAs("STUDENT"), AdvertisingActivity::class.java)
        assertTrue("the video shows", ad.findViewById<View>(R.id.sp_video).isShown)
        ad.tap(R.id.llNext)
        // The started activity is read at once, without waitUntil, so the home must be started by
        // the skip tap itself and not by the 30-long countdown.
        assertEquals(MainActivity::class.java.name, shadowOf(ad).nextStartedActivity?.component?.className)
    }

    @Test
    fun aTeacherSwitchesFromTheStudentMinePageToTheTeacherHomeAndBack() {
        val home = openHome("13900000001", "STUDENT", MainActivity::class.java)
        home.tap(R.id.rbMine)
        // Calls the JavaScript bridge method directly, as the H5 mine page would, with an empty
        // argument.
        bridge<MineFragment.MyInter>(home).handleChangeRole("")
        val screen = follow(home, SwitchIdentitiesActivity::class.java)
        assertShows(screen, "切换为老师")
        screen.tap(R.id.tvChange)
        val teacherHome = follow(screen, MainTeacherActivity::class.java)
        // The role has changed on the server at this point, but the saved accountRole is written
        // later, so the next check has to wait for it.
        assertEquals("TEACHER", TestServer.server.currentRole("13900000001"))
        assertTrue("the profile saves the role", waitUntil { AppPrefsUtils.getString("accountRole") == "TEACHER" })

        teacherHome.tap(R.id.rb_mine)
        bridge<TeacherMineFragment.MyInter>(teacherHome).handleChangeRole("")
        val back = follow(teacherHome, SwitchIdentitiesActivity::class.java)
        assertShows(back, "切换为学员")
        back.tap(R.id.tvChange)
        assertEquals(MainActivity::class.java.name, nextStarted(back)?.component?.className)
        assertEquals("STUDENT", TestServer.server.currentRole("13900000001"))
    }

    @Test
    fun aCounsellorSwitchesFromTheRecruitingPageAndAStudentHasNoOtherRole() {
        val home = openHome("13700000001", "COUNSELOR", MainAdviserActivity::class.java)
        home.tap(R.id.cart_rb)
        bridge<AdviserRecruitFragment.MyInter>(home).handleChangeRole("")
        val screen = follow(home, SwitchIdentitiesActivity::class.java)
        assertShows(screen, "切换为学员")
        screen.tap(R.id.tvChange)
        assertEquals(MainActivity::class.java.name, nextStarted(screen)?.component?.className)

        // logIn defaults to STUDENT; this seed account has no second identity, so the switch
        // screen shows the empty message.
        logIn("13800000001")
        assertShows(Robolectric.buildActivity(SwitchIdentitiesActivity::class.java).setup().get(), "暂无其它身份")
        val service = MineServiceImpl().apply { repository = MineRepository() }
        // Calls the service without the UI. blockingFirst rethrows the error from the request,
        // which assertThrows expects.
        assertThrows("the server refuses a role the account lacks", Exception::class.java) {
            service.switchIdent(SwitchIdReq("TEACHER")).blockingFirst()
        }
    }

    /**
     * Finds tvVersion anywhere under the window and takes its parent as the dialog, so that
     * tvCancel and tvSure are looked up only inside that dialog.
     */
    private fun updateDialog(home: Activity) = home.window.decorView.findViewById<View>(R.id.tvVersion).parent as View

    @Test
    fun aNewerVersionForcesTheUpdateDialogWhoseButtonDownloadsFromTheServer() {
        // The last argument is false here and true in the optional-update test. With false, the
        // test expects the cancel button to be hidden.
        TestServer.server.publishVersion("9.9", "修复了若干问题", "download/app-9.9.apk", false)
        val home = openHome("13800000001", "STUDENT", MainActivity::class.java)
        assertShows(home, "修复了若干问题", "V 9.9")
        assertFalse("no way to cancel", updateDialog(home).findViewById<View>(com.veldavio.base.R.id.tvCancel).isShown)
        updateDialog(home).findViewById<View>(R.id.tvSure).performClick()
        // The download URL is the server's baseUrl followed by the relative path given to
        // publishVersion.
        assertEquals(TestServer.server.baseUrl() + "download/app-9.9.apk", DownloadManager.getInstance(home).apkUrl)
    }

    @Test
    fun anOptionalUpdateIsOfferedOnceInThreeDays() {
        TestServer.server.publishVersion("9.9", "新增课程收藏", "download/app-9.9.apk", true)
        val home = openHome("13900000001", "TEACHER", MainTeacherActivity::class.java)
        assertShows(home, "新增课程收藏")
        updateDialog(home).findViewById<View>(com.veldavio.base.R.id.tvCancel).performClick()
        val again = Robolectric.buildActivity(MainTeacherActivity::class.java).setup().get()
        // Waiting for the seeded class to show makes sure the home has loaded before the dialog's
        // absence is checked.
        assertShows(again, "钢琴启蒙班")
        // waitUntil(2) waits only a bounded time here, and false is the result the test wants.
        assertFalse("not again within three days", waitUntil(2) { "新增课程收藏" in shownTexts(again.window.decorView) })
    }

    /**
     * Sends the JPush notification-opened broadcast with the JSON payload. The screen it opens is
     * started from the application, not from an activity, so that is where the started intent is
     * read. Unlike nextStarted, no intent is passed over.
     */
    private fun openPush(extras: String): Intent? {
        app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extras))
        var intent: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    private fun assertOpens(intent: Intent?, screen: Class<out Activity>, vararg extras: Pair<String, Int>) {
        assertEquals(screen.name, intent?.component?.className)
        // A missing extra reads as 0. Ids arrive in the JSON as strings such as "7" and are
        // expected here as the int 7.
        for ((key, value) in extras) assertEquals(key, value, intent!!.getIntExtra(key, 0))
    }

    @Test
    fun pushesOpenTheStudentsOrderAndLesson() {
        logIn("13800000001")
        assertOpens(openPush("""{"dataType":"GROUP_BUYING","orderId":"7"}"""), OrderDetailsActivity::class.java, "orderId" to 7)
        assertOpens(openPush("""{"dataType":"CLASS_SCHEDULE","classId":"501","scheduleId":"50103"}"""),
            MyCourseClassDetailActivity::class.java, "classId" to 501, "scheduleId" to 50103)
    }

    @Test
    fun pushesOpenTheTeachersLessonAndCampusAndTheVendorChannelRoutesTheSame() {
        logIn("13900000001", "TEACHER")
        val lesson = openPush("""{"dataType":"OFFLINE_COURSES","classId":"501","scheduleId":"50101"}""")
        assertOpens(lesson, TeacherClassDetailActivity::class.java, "classId" to 501, "scheduleId" to 50101)
        val detail = open<TeacherClassDetailActivity>(lesson!!)
        // For schedule 50101 the seed data gives lesson number 1, and the detail screen must load
        // it before the check passes.
        assertTrue("the pushed lesson shows", waitUntil { detail.findViewById<TextView>(R.id.tvLesson)?.text.toString() == "1" })
        assertOpens(openPush("""{"dataType":"ORGANIZATIONS"}"""), BindSchoolActivity::class.java)
        // The vendor channel carries its payload as JSON in the intent's data URI, under n_extras.
        // The same CLASS_SCHEDULE payload has to route to the same screen, after which
        // OpenClickActivity finishes.
        val vendor = Intent(app, OpenClickActivity::class.java)
            .setData(Uri.parse("""{"msg_id":"1","rom_type":1,"n_extras":{"dataType":"CLASS_SCHEDULE","classId":"501","scheduleId":"50104"}}"""))
        val click = Robolectric.buildActivity(OpenClickActivity::class.java, vendor).setup().get()
        assertOpens(shadowOf(app).nextStartedActivity, TeacherClassDetailActivity::class.java, "scheduleId" to 50104)
        assertTrue(click.isFinishing)
    }

    @Test
    fun aCertificatePushOpensItsPageWithTheTokenAndBackClosesIt() {
        val token = logIn("13900000001", "TEACHER")
        val intent = openPush("""{"dataType":"CERTIFICATE","certificateId":"12"}""")
        assertOpens(intent, CertificateActivity::class.java, "certificateId" to 12)
        val page = open<CertificateActivity>(intent!!)
        val url = shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // The page URL carries the token that logIn returned, together with the pushed certificate
        // id.
        assertTrue(url, url.contains("#/teacher/certificate_detail?accessToken=$token&certificateId=12"))
        bridge<CertificateActivity.MyInter>(page, R.id.webview).handlToBack("")
        assertTrue(page.isFinishing)
    }

    @Test
    fun teacherAndCounsellorLogOutFromTheirMinePages() {
        val teacherHome = openHome("13900000002", "TEACHER", MainTeacherActivity::class.java)
        teacherHome.tap(R.id.rb_mine)
        bridge<TeacherMineFragment.MyInter>(teacherHome).logout("")
        // Logging out leaves accessToken as an empty string rather than removing it.
        assertEquals("", AppPrefsUtils.getString("accessToken"))
        assertEquals(LoginWithCodeActivity::class.java.name, nextStarted(teacherHome)?.component?.className)
        assertTrue(teacherHome.isFinishing)

        val adviserHome = openHome("13700000001", "COUNSELOR", MainAdviserActivity::class.java)
        adviserHome.tap(R.id.home_rb)
        // single() also checks that exactly one AdviserMineFragment is attached. Its bridge is
        // taken from that fragment's own web view.
        val mine = adviserHome.supportFragmentManager.fragments.filterIsInstance<AdviserMineFragment>().single()
        (shadowOf(mine.requireView().findViewById<WebView>(R.id.mWebView)).getJavascriptInterface("AndroidWebView")
            as AdviserMineFragment.MyInter).logout("")
        assertEquals("", AppPrefsUtils.getString("accessToken"))
        // A counsellor's logout also resets the saved role to STUDENT.
        assertEquals("STUDENT", AppPrefsUtils.getString("accountRole"))
        assertEquals(LoginWithCodeActivity::class.java.name, nextStarted(adviserHome)?.component?.className)
        assertTrue(adviserHome.isFinishing)
    }
}
