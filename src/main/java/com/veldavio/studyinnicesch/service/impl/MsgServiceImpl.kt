/*
 * Implements MsgService by handing each call straight to the injected MsgRepository and passing
 * the repository's Observable through a base-package extension. convert() is used where the result
 * is a message bean, list or detail, and convertT() where the result stays a BaseData, as for
 * delete and clear-unread. The repository reference is the only state, and field injection sets it
 * after construction, so no method may run before injection.
 */
package com.veldavio.studyinnicesch.service.impl

import com.veldavio.base.common.convert
import com.veldavio.base.common.convertT
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.studyinnicesch.data.entity.MsgBean
import com.veldavio.studyinnicesch.data.entity.MsgReplyBean
import com.veldavio.studyinnicesch.data.entity.NoticeDetailBean
import com.veldavio.studyinnicesch.data.entity.ReceivedLikedBean
import com.veldavio.studyinnicesch.data.entity.SystemMsgBean
import com.veldavio.studyinnicesch.data.repository.MsgRepository
import com.veldavio.studyinnicesch.service.MsgService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class MsgServiceImpl @Inject constructor() : MsgService {

    /**
     * Field injection rather than a constructor parameter, so reading this lateinit property
     * before Dagger fills it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: MsgRepository

    override fun getMsgInfo(
        replyLastAccessTime: String,
        beLikedLastAccessTime: String
    ): Observable<MsgBean> {
        return repository.getMsgInfo(replyLastAccessTime, beLikedLastAccessTime).convert()
    }

    /**
     * pageNo is passed through unchanged, so the repository decides where page numbering starts.
     */
    override fun messageReplies(pageNo:Int): Observable<List<MsgReplyBean>> {
        return repository.messageReplies(pageNo).convert()
    }

    override fun messageBeLikes(pageNo:Int):Observable<List<ReceivedLikedBean>>{
        return repository.messageBeLikes(pageNo).convert()
    }

    override fun messageNotices(pageNo:Int): Observable<List<SystemMsgBean>> {
        return repository.messageNotices(pageNo).convert()
    }

    override fun deleteNotices(noticeId: Int): Observable<BaseData> {
        return repository.deleteNotices(noticeId).convertT()
    }

    override fun messageNoticesDetail(noticeId: Int): Observable<NoticeDetailBean> {
        return repository.messageNoticesDetail(noticeId).convert()
    }

    override fun clearUnRead():Observable<BaseData>{
        return repository.clearUnRead().convertT()
    }

}
