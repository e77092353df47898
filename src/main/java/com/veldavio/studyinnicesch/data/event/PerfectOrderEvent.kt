package com.veldavio.studyinnicesch.data.event

/**
 * 完善订单
 */
class PerfectOrderEvent
