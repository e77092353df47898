/*
 * A WebViewClient with no overrides, so page loading keeps default behaviour.
 */
package com.veldavio.studyinnicesch.fragment

import android.webkit.WebViewClient

class MineFragmentOnViewCreatedClosure2 : WebViewClient()
