package com.veldavio.studyinnicesch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README), not part of the test run: launches the app from its launcher under Robolectric
 * against the stand-in backend and prints each screen it reaches with the texts it shows.
 * `-Drole=STUDENT|TEACHER|COUNSELOR` starts as a returning user of that role; without it, as a first run.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        println("stand-in backend: " + TestServer.server.baseUrl())
        val role = System.getProperty("role")
        if (role != null) {
            AppPrefsUtils.putBoolean("IS_SHOW_DEAL", true)
            AppPrefsUtils.putBoolean("fitstdlogin", true)
            AppPrefsUtils.putString("accountRole", role)
        }
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(screen)
        if (role == null) {
            screen.window.decorView.findViewById<TextView>(R.id.tv_success)?.performClick()
        }
        val next = nextStarted(screen) ?: return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        screen = Robolectric.buildActivity(type, next).setup().get()
        waitUntil(5) { false }
        show(screen)
    }

    private fun show(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        texts(activity.window.decorView).filter { it.isNotBlank() }.distinct().forEach { println("   " + it) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString().replace('\n', ' '))
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
