/*
 * Plain class of three required strings, lacking the value equality of data classes.
 */
package com.veldavio.studyinnicesch.data.protocal

class CheckCodeReq(var validateMethod: String,
                   var validateParam: String,
                   var validateCode: String,
                )
