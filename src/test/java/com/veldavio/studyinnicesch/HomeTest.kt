package com.veldavio.studyinnicesch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.util.EncryptionUtil
import com.veldavio.studyinnicesch.data.protocal.PhoneLoginReq
import com.veldavio.studyinnicesch.data.repository.MineRepository
import com.veldavio.studyinnicesch.fragment.MineFragment
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.ui.adviser.MainAdviserActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 12: each role's home, opened as SplashActivity opens it for a logged-in account, shows its tab bar and its
 * first tab's data. Job 14: the student Mine page's H5 bridge logs out.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        TestServer.server
    }

    /** Logs the account in and keeps the token and role as the login screens and the profile call do, then opens [home]. */
    private fun <A : Activity> openHome(phone: String, role: String, home: Class<A>): A {
        val login = MineServiceImpl().apply { repository = MineRepository() }
            .phoneLogin(PhoneLoginReq(phone, "PASSWORD", EncryptionUtil.getMD5("abc12345"), null, "")).blockingFirst()
        AppPrefsUtils.putString("accessToken", login.accessToken)
        AppPrefsUtils.putBoolean("login_status", true)
        AppPrefsUtils.putString("accountRole", role)
        return Robolectric.buildActivity(home).setup().get()
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun assertShows(home: Activity, text: String) {
        assertTrue("the tab bar shows", home.findViewById<View>(R.id.rgView).isShown)
        assertTrue("\"$text\" shows", waitUntil { text in shownTexts(home.window.decorView) })
    }

    @Test
    fun studentHomeShowsTheRecommendedCampuses() {
        assertShows(openHome("13800000001", "STUDENT", MainActivity::class.java), "星光音乐·西湖校区")
    }

    @Test
    fun teacherHomeShowsTheTeachersNextLesson() {
        assertShows(openHome("13900000001", "TEACHER", MainTeacherActivity::class.java), "钢琴启蒙班")
    }

    @Test
    fun counsellorHomeListsTheCoursesOfItsCampus() {
        assertShows(openHome("13700000001", "COUNSELOR", MainAdviserActivity::class.java), "钢琴启蒙班")
    }

    @Test
    fun anAccountWithoutTheSavedRoleIsSentBackToTheStudentHome() {
        val home = openHome("13800000001", "TEACHER", MainTeacherActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted(home)?.component?.className)
        assertEquals("STUDENT", AppPrefsUtils.getString("accountRole"))
    }

    @Test
    fun logoutFromTheMinePageDropsTheTokenAndOpensTheLogin() {
        val home = openHome("13800000002", "STUDENT", MainActivity::class.java)
        home.findViewById<View>(R.id.rbMine).performClick()
        var page: WebView? = null
        assertTrue(waitUntil { home.findViewById<WebView>(R.id.mWebView)?.also { page = it } != null })
        (shadowOf(page!!).getJavascriptInterface("AndroidWebView") as MineFragment.MyInter).logout("")
        assertEquals("", AppPrefsUtils.getString("accessToken"))
        assertEquals(LoginWithCodeActivity::class.java.name, nextStarted(home)?.component?.className)
    }
}
