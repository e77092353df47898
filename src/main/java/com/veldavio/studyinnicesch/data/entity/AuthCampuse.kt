package com.veldavio.studyinnicesch.data.entity

/**
 * 功能描述: 授权校区
 */
data class AuthCampuse (var campusId:Int,
                        var campusName:String,
                        var distance:Int,
                        var selectStatus:Boolean)
