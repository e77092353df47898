package com.veldavio.studyinnicesch.data.entity

data class SectionData(
        var sectionId: Int,//小节id
        var sectionName: String,//小节名称
        var sectionType: String,//小节类型
        var sectionContent: String,//小节内容
        var contentSize: Int,//内容大小：视频文件大小
        var coverPicture: String,//封面图片：视频文件封面图片
        var duration: Int,//音视频时间
        var freeTrialStatus: Boolean//是否为试听
)
