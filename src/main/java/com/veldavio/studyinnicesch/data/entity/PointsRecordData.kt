package com.veldavio.studyinnicesch.data.entity

//积分分销记录
data class PointsRecordData(
    var courseInfo: PointsCourseData,
    var distributionDetails: MutableList<DisDetailsData>
)
