/*
 * Carries one mutable success flag, and data-class equality compares only that flag.
 */
package com.veldavio.studyinnicesch.data.event

data class BarGainsEvent(var isSuccess: Boolean)
