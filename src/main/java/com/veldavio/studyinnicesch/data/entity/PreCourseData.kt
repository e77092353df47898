/*
 * Bundles course detail, included campus list and buy state into one non-null object.
 */
package com.veldavio.studyinnicesch.data.entity

data class PreCourseData(
    var courseDetail: PreCourseDetailData,
    var includeCampuses: List<PreCampusesData>,
    var buyDetail: PreBuyDetailData
)
