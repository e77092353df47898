/*
 * Declares the Retrofit endpoints for the message centre: a home summary, three paged lists of
 * replies, likes and notices, and calls to clear unread notices, open one notice and delete one.
 * Each method returns an RxJava Observable that sends its request only when subscribed.
 * Data-bearing results arrive wrapped in BaseResp, while calls with no payload return BaseData.
 */
package com.veldavio.studyinnicesch.data.api

import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.BaseResp
import com.veldavio.studyinnicesch.data.entity.MsgBean
import com.veldavio.studyinnicesch.data.entity.MsgReplyBean
import com.veldavio.studyinnicesch.data.entity.NoticeDetailBean
import com.veldavio.studyinnicesch.data.entity.ReceivedLikedBean
import com.veldavio.studyinnicesch.data.entity.SystemMsgBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MsgApi {

    @GET("message/home")
    fun getMsgInfo(
        @Query("replyLastAccessTime") replyLastAccessTime: String?,
        @Query("beLikedLastAccessTime") beLikedLastAccessTime: String?
    ): Observable<BaseResp<MsgBean?>>

    @GET("message/replies")
    fun messageReplies(@Query("pageNo") pageNo: Int): Observable<BaseResp<List<MsgReplyBean>>>

    @GET("message/belikes")
    fun messageBeLikes(@Query("pageNo") pageNo: Int): Observable<BaseResp<List<ReceivedLikedBean>?>>

    @GET("message/notices")
    fun messageNotices(@Query("pageNo") pageNo: Int): Observable<
            BaseResp<List<SystemMsgBean>>
            >

    @GET("message/notices/unread/clear")
    fun clearUnRead(): Observable<BaseData>

    @GET("message/notices/{noticeId}")
    fun messageNoticesDetail(@Path("noticeId") id: Int): Observable<BaseResp<NoticeDetailBean?>>

    @DELETE("message/notices/{noticeId}")
    fun deleteNotices(@Path("noticeId") id: Int): Observable<BaseData>

}
