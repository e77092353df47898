package com.veldavio.studyinnicesch.data.entity

/**
 * @desc  预览课程的校区信息
 */
data class PreCampusesData(
    /**校区id*/
    var campusId: Int
    /**校区名称*/
    , var campusName: String
    /**校区封面*/
    , var campusCover: String
    /**距离*/
    , var distance: Int
    , var courseNum: Int
)
