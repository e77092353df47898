package com.veldavio.studyinnicesch.data.event

//首页底部菜单跳转到第 count 个
data class MainJumpEvent(var count: Int)
