package com.veldavio.studyinnicesch.data.event

/**
 * 取消录制
 */
class CancelMakeEvent
