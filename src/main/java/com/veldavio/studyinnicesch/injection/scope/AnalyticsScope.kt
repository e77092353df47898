/*
 * A javax.inject scope annotation, kept at runtime, for marking scoped bindings.
 */
package com.veldavio.studyinnicesch.injection.scope

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalyticsScope
