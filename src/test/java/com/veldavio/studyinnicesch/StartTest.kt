package com.veldavio.studyinnicesch

import android.content.Intent
import android.widget.TextView
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.ui.GuideActivity
import com.veldavio.studyinnicesch.ui.SplashActivity
import com.veldavio.studyinnicesch.ui.adviser.MainAdviserActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start: launcher → consent → guide on a first run; launcher → start-up call → the saved role's home later. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        TestServer.fresh()
    }

    @Test
    fun firstRunAsksConsentThenShowsTheGuide() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val agree = splash.window.decorView.findViewById<TextView>(R.id.tv_success)
        assertNotNull("the consent dialog shows", agree)
        agree.performClick()
        assertTrue(AppPrefsUtils.getBoolean("IS_SHOW_DEAL"))
        assertEquals(GuideActivity::class.java.name, nextStarted(splash)?.component?.className)
    }

    private fun startAs(role: String): Intent? {
        AppPrefsUtils.putBoolean("IS_SHOW_DEAL", true)
        AppPrefsUtils.putBoolean("fitstdlogin", true)
        AppPrefsUtils.putString("accountRole", role)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return nextStarted(splash)
    }

    @Test
    fun laterRunsOpenTheHomeOfTheSavedRole() {
        assertEquals(MainActivity::class.java.name, startAs("STUDENT")?.component?.className)
        assertEquals(MainTeacherActivity::class.java.name, startAs("TEACHER")?.component?.className)
        assertEquals(MainAdviserActivity::class.java.name, startAs("COUNSELOR")?.component?.className)
    }
}
