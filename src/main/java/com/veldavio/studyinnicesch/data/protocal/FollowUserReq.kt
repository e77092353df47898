/*
 * Plain class wrapping a single list of integer account ids.
 */
package com.veldavio.studyinnicesch.data.protocal

class FollowUserReq(var accountIds: List<Int>)
