package com.veldavio.studyinnicesch.data.event

//底部菜单显示/隐藏
data class MenuEvent(var isShow: Boolean)
