/*
 * Pairs a RollDetail summary with a list of Roll entries, both held in reassignable properties.
 */
package com.veldavio.studyinnicesch.data.entity

data class RollRecord(var rollDetail: RollDetail, var rolls: List<Roll>)
