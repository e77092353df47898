package com.veldavio.studyinnicesch.widget.pop

data class HelpBarData(
    var type: Int, // 类型
    var avater: String, // 用户头像
    var nickname: String, // 用户昵称
    var price: Double, // 原价
    var bargainedPrice: Double, // 已砍价格
    var remainBargainPrice: Double, // 剩余砍价价格
    var courseCover: String, // 课程封面
    var courseName: String // 课程名称
)
