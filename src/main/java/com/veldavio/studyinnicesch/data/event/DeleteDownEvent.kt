package com.veldavio.studyinnicesch.data.event

import com.veldavio.studyinnicesch.data.entity.DownVideoData

/**
 * 删除下载
 */
data class DeleteDownEvent(var deleteNum:Int, var videos:MutableList<DownVideoData>)
