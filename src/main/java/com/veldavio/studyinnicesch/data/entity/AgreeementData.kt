/*
 * Data class holding a ParamsData value together with a request URL string; both properties are
 * mutable.
 */
package com.veldavio.studyinnicesch.data.entity

data class AgreeementData(
    var params: ParamsData,
    var requestUrl: String
)
