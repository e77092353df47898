package com.veldavio.studyinnicesch.injection.scope

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented

/**
 * Activity Scope（ActivityScope 注解）：只存活在Activity生命周期中
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
