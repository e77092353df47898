/*
 * A WebViewClient with no overrides, so the WebView keeps default page handling.
 */
package com.veldavio.studyinnicesch.fragment.adviser

import android.webkit.WebViewClient

class AdviserRecruitFragmentInitViewClosure : WebViewClient()
