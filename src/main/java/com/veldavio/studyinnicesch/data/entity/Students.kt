/*
 * Holds one student's profile; age, birth date and gender are typed Any, so they accept any value.
 */
package com.veldavio.studyinnicesch.data.entity

data class Students(
                     var age: Any,
                    var avatar: String,
                     var birthDate: Any,
                    var gender: Any,
                    var realname: String,
                    var studentId: Int
)
