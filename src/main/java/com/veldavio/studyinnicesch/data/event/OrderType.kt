/*
 * Lists the four actions an OrderEvent can carry in its status field: delete, cancel, refund and
 * evaluation.
 */
package com.veldavio.studyinnicesch.data.event

enum class OrderType{
    DELETE,
    CANCEL,
    REFUND,
    EVALUATION
}
