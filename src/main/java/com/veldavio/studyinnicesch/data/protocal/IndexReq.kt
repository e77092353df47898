/*
 * Wraps a single index value as a string, with no default.
 */
package com.veldavio.studyinnicesch.data.protocal

data class IndexReq(var index:String)
