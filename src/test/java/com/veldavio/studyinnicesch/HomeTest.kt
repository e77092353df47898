/*
 * Opens each role's home through openHome with a phone and a saved role, after TestServer.fresh()
 * has run. The role tests check that the tab bar is shown and that a text from the first tab
 * appears. Other tests check the location report, the fallback for a saved role the account does
 * not have, and logging out through the student Mine page's bridge.
 */
package com.veldavio.studyinnicesch

import android.app.Activity
import android.view.View
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.fragment.MineFragment
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.ui.adviser.MainAdviserActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 12: each role's home, opened as SplashActivity opens it for a logged-in account, shows its tab bar and its
 * first tab's data. Job 14: the student Mine page's H5 bridge logs out.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        TestServer.fresh()
    }

    private fun assertHomeShows(home: Activity, text: String) {
        // The tab bar is checked as shown right away, while the tab text goes through assertShows.
        assertTrue("the tab bar shows", home.findViewById<View>(R.id.rgView).isShown)
        assertShows(home, text)
    }

    @Test
    fun studentHomeShowsTheRecommendedCampuses() {
        assertHomeShows(openHome("13800000001", "STUDENT", MainActivity::class.java), "星光音乐·西湖校区")
    }

    @Test
    fun studentHomeReportsWhereTheDeviceIs() {
        openHome("13800000001", "STUDENT", MainActivity::class.java)
        // The location is sent asynchronously, so the test waits for the server to record the
        // detailAddress for this phone.
        assertTrue(waitUntil { TestServer.server.lastLocation("13800000001")?.get("detailAddress") == "人民广场" })
    }

    @Test
    fun teacherHomeShowsTheTeachersNextLesson() {
        assertHomeShows(openHome("13900000001", "TEACHER", MainTeacherActivity::class.java), "钢琴启蒙班")
    }

    @Test
    fun counsellorHomeListsTheCoursesOfItsCampus() {
        assertHomeShows(openHome("13700000001", "COUNSELOR", MainAdviserActivity::class.java), "钢琴启蒙班")
    }

    @Test
    fun anAccountWithoutTheSavedRoleIsSentBackToTheStudentHome() {
        // This student account is saved as TEACHER, so the teacher home starts MainActivity and
        // rewrites accountRole to STUDENT.
        val home = openHome("13800000001", "TEACHER", MainTeacherActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted(home)?.component?.className)
        assertEquals("STUDENT", AppPrefsUtils.getString("accountRole"))
    }

    @Test
    fun logoutFromTheMinePageDropsTheTokenAndOpensTheLogin() {
        val home = openHome("13800000002", "STUDENT", MainActivity::class.java)
        home.tap(R.id.rbMine)
        // Calls the Mine page's bridge directly, the way the H5 page would.
        bridge<MineFragment.MyInter>(home).logout("")
        // After logout the stored token is the empty string, and the login screen is the next
        // activity started.
        assertEquals("", AppPrefsUtils.getString("accessToken"))
        assertEquals(LoginWithCodeActivity::class.java.name, nextStarted(home)?.component?.className)
    }
}
