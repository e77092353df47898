/*
 * Bundles the distribution overview with the courses you distribute and those already distributed,
 * in mutable lists.
 */
package com.veldavio.studyinnicesch.data.entity

data class DistributionData(
    /**
     * 分销概览
     */
    var distributionInfo: DistributionInfoData,
    /**
     * 你分销的课程
     */
    var courses: MutableList<CourseData>,
    /**
     * 已分销的课程
     */
    var distributeCourses: MutableList<DistributeCoursesData>
)
