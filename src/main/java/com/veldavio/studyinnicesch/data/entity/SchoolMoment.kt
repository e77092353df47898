/*
 * Holds one school moment's fields as a mutable, Serializable data class with value-based equality
 * and copy.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class SchoolMoment(
    var content: String,
    var createTime: String,
    var momentId: Int,
    var momentUrls: String,
    var topics: String,
    var outcomeStatus:Boolean,
    var momentType:String

):Serializable
