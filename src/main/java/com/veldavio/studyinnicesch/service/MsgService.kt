package com.veldavio.studyinnicesch.service

import com.veldavio.base.data.protocol.BaseData
import com.veldavio.studyinnicesch.data.entity.MsgBean
import com.veldavio.studyinnicesch.data.entity.MsgReplyBean
import com.veldavio.studyinnicesch.data.entity.NoticeDetailBean
import com.veldavio.studyinnicesch.data.entity.ReceivedLikedBean
import com.veldavio.studyinnicesch.data.entity.SystemMsgBean

import io.reactivex.rxjava3.core.Observable

/**
 * des 消息中心相关接口
 */
interface MsgService {

    /**
     * 消息中心状态信息
     */
    fun getMsgInfo(
        replyLastAccessTime: String,
        beLikedLastAccessTime: String
    ): Observable<MsgBean>

    /**
     * 清除未读
     */
    fun clearUnRead(
    ): Observable<BaseData>


    /**
     * 回复列表
     */
    fun messageReplies(
        pageNo: Int,
    ): Observable<List<MsgReplyBean>>

    /**
     * 被赞列表
     */
    fun messageBeLikes(
        pageNo: Int
    ): Observable<List<ReceivedLikedBean>>

    /**
     * 系统通知列表
     */
    fun messageNotices(
        pageNo: Int
    ): Observable<List<SystemMsgBean>>

    /**
     * 通知详情
     */
    fun messageNoticesDetail(
        noticeId: Int
    ): Observable<NoticeDetailBean>

    /**
     * 删除通知
     */
    fun deleteNotices(
        noticeId: Int
    ): Observable<BaseData>

}
