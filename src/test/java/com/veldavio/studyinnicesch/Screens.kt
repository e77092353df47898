package com.veldavio.studyinnicesch

import android.app.Activity
import android.content.Intent
import org.robolectric.Shadows.shadowOf

/** The next screen that [activity] (or anything else in the app) started, waiting until one is started. */
fun nextStarted(activity: Activity): Intent? {
    var intent: Intent? = null
    waitUntil { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
    return intent
}
