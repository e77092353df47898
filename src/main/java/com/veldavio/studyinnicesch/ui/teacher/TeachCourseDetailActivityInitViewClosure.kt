/*
 * A WebViewClient with no overrides; setting it only gives a WebView the default behaviour of
 * having a client.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.webkit.WebViewClient

class TeachCourseDetailActivityInitViewClosure : WebViewClient()
