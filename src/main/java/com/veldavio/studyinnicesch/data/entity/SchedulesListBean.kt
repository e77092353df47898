package com.veldavio.studyinnicesch.data.entity

//老师布置的秒测作业
data class SchedulesListBean(
    var campuses: List<SchedulesCampuse>,
    var schedules: List<SchedulesSchedule>,
    var students: List<Student>
)
