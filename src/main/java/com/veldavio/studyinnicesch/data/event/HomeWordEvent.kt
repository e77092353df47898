package com.veldavio.studyinnicesch.data.event

//作业编辑状态
data class HomeWordEvent(var isEdit: Boolean)
