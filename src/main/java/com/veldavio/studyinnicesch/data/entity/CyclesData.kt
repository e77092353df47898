package com.veldavio.studyinnicesch.data.entity

/**
 * 类描述：周期
 */
data class CyclesData (
    var dayOfWeek: Int,//0、星期天 1、星期一
    var times: MutableList<TimesData>
)
