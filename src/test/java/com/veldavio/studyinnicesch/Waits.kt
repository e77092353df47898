package com.veldavio.studyinnicesch

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper while background work (server calls, delayed starts) finishes, until [done] or a timeout (long enough for a loaded machine). */
fun waitUntil(seconds: Int = 30, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}
