/*
 * isCheck lies outside the constructor, so equals, hashCode and copy ignore it.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * IM群成员
 */
data class GroupInfoData(
    var faceUrl: String,
    var nickName: String,
    var userID: String
) {
    var isCheck: Boolean = false
}
