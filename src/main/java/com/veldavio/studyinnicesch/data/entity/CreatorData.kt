package com.veldavio.studyinnicesch.data.entity

/**
 * 类描述：创作者
 */
data class CreatorData(
    var id: Int, //系统id
    var avatar: String, //头像
    var name: String, //昵称
    var desc: String //简介
)
