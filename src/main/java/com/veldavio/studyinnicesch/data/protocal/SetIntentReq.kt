/*
 * Carries the chosen category ids as a plain list of integers.
 */
package com.veldavio.studyinnicesch.data.protocal

class SetIntentReq(
    var categoryIds: List<Int>,
)
