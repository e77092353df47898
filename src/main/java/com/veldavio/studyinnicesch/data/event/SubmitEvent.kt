/*
 * Holds one mutable isSend flag that is true unless the constructor is given false.
 */
package com.veldavio.studyinnicesch.data.event

data class SubmitEvent(var isSend: Boolean=true)
