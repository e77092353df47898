package com.veldavio.studyinnicesch.data.entity

//帮砍 信息的实体类
data class HelpCutData(
    var bargainPrice: Double
)
