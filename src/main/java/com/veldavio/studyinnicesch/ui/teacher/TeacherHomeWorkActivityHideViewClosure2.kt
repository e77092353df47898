/*
 * Delegates to the activity's noWork property, so get and set act on that View.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.view.View
import kotlin.reflect.KMutableProperty0

internal class TeacherHomeWorkActivityHideViewClosure2(activity: TeacherHomeWorkActivity) :
	KMutableProperty0<View?> by activity::noWork
