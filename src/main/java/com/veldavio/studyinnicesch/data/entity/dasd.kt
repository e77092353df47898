/*
 * Mutable holder of a student's profile fields and attendance counts; the generated equals,
 * hashCode and copy use all eleven properties.
 */
package com.veldavio.studyinnicesch.data.entity

data class dasd(

    var age : Int,

    var arriveTimes : Int,

    var attendanceRate : Double,

    var avatar : String,

    var beLateTimes : Int,

    var gender : String,

    var imId : String,

    var leaveTimes : Int,

    var notArriveTimes : Int,

    var realname : String,

    var studentId : Int,

    )
