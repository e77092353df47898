/*
 * Gives the two values, cancel and finished, that RefundEvent accepts in its type field.
 */
package com.veldavio.studyinnicesch.data.event

enum class RefundType{
    CANCEL,FINISHED
}
