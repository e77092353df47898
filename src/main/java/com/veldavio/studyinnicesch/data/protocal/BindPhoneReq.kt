/*
 * Holds old and new phone numbers with their codes; the old pair may be null, the new pair may
 * not.
 */
package com.veldavio.studyinnicesch.data.protocal

class BindPhoneReq(
        var oldPhoneNumber: String?,
        var validateCode: String?,
        var newPhoneNumber: String,
        var newPhoneValidateCode: String
)
