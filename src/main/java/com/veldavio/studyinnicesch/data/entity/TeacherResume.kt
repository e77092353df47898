/*
 * Holds one resume entry: company, job, hire and departure dates, and id.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeacherResume(
    var companyName: String,
    var departureDate: String,
    var hireDate: String,
    var job: String,
    var resumeId: Int
)
