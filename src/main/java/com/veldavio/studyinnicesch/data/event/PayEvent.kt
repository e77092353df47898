/*
 * Holds one mutable success flag; as a data class, two instances with the same flag compare equal.
 */
package com.veldavio.studyinnicesch.data.event

data class PayEvent(var isSuccess:Boolean)
