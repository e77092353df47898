/*
 * Forwards message requests to the MsgApi Retrofit service: info taking two access times, paged
 * replies, likes and notices, notice detail and deletion, and clearUnRead. Each method builds the
 * proxy from RetrofitFactory.instance when called, keeps no state and returns MsgApi's result
 * unchanged.
 */
package com.veldavio.studyinnicesch.data.repository

import com.veldavio.base.data.net.RetrofitFactory
import com.veldavio.studyinnicesch.data.api.MsgApi

import javax.inject.Inject

class MsgRepository @Inject constructor() {
    /**
     * Both times are forwarded as opaque strings in this order; this class neither parses nor
     * formats them.
     */
    fun getMsgInfo(replyLastAccessTime: String, beLikedLastAccessTime: String) =
        RetrofitFactory.instance.create(MsgApi::class.java).getMsgInfo(replyLastAccessTime, beLikedLastAccessTime)

    fun messageReplies(pageNo: Int) = RetrofitFactory.instance.create(MsgApi::class.java).messageReplies(pageNo)
    fun messageBeLikes(pageNo: Int) = RetrofitFactory.instance.create(MsgApi::class.java).messageBeLikes(pageNo)
    fun messageNotices(pageNo: Int) = RetrofitFactory.instance.create(MsgApi::class.java).messageNotices(pageNo)
    fun deleteNotices(noticeId: Int) = RetrofitFactory.instance.create(MsgApi::class.java).deleteNotices(noticeId)
    fun messageNoticesDetail(noticeId: Int) = RetrofitFactory.instance.create(MsgApi::class.java).messageNoticesDetail(noticeId)
    fun clearUnRead() = RetrofitFactory.instance.create(MsgApi::class.java).clearUnRead()
}
