/*
 * A WebViewClient with no overrides, so pages load with default behaviour.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.webkit.WebViewClient

class TeacherMineFragmentOnViewCreatedClosure2 : WebViewClient()
