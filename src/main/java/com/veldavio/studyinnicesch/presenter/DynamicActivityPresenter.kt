/*
 * Backs a screen for moments. It loads a paged list and one moment's detail, likes a moment, adds
 * and deletes comments, and deletes a moment. Each method takes Int ids and converts them to
 * strings for IndexServiceImpl, so momentId 42 is sent as "42". The detail, list and like results
 * go to DynamicView, while comment, comment delete and moment delete report success only through
 * onBack. Every call follows one order: network check with a silent return, showLoading, then
 * execute with a BaseSubscriber bound to the view.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.DynamicDetailBean
import com.veldavio.studyinnicesch.data.entity.IndexDynamicBean
import com.veldavio.studyinnicesch.data.protocal.DynamicCommentReq
import com.veldavio.studyinnicesch.presenter.view.DynamicView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class DynamicActivityPresenter @Inject constructor() : BasePresenter<DynamicView>() {

    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    /**
     * 动态详情
     */
    fun followDynamicDetail(momentId: Int,pageNo: Int) {
        if (!checkNetWork()) return
        getMView().showLoading()
        // The detail request is paged as well; pageNo is passed on unchanged alongside the
        // stringified momentId.
        execute(indexServiceImpl.followDynamicDetail(momentId.toString(),pageNo), object : BaseSubscriber<DynamicDetailBean>(getMView()) {
            override fun onNext(t: DynamicDetailBean) {
                super.onNext(t)
                getMView().onDynamicDetailResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 动态点赞
     */
    fun followDynamicLike(momentId: Int) {
        if (!checkNetWork()) return
        getMView().showLoading()
        execute(indexServiceImpl.followDynamicLike(momentId.toString()), object : BaseSubscriber<BaseData>(getMView()) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                // onDynamicLikeResult gets no data from the BaseData, only the fact that onNext
                // ran.
                getMView().onDynamicLikeResult()
            }
        }, lifecycleProvider)
    }

    /**
     * 评论动态
     */
    fun followDynamicComment(momentId: Int,req: DynamicCommentReq,onBack:()-> Unit) {
        if (!checkNetWork()) return
        getMView().showLoading()
        execute(indexServiceImpl.followDynamicComment(momentId.toString(),req), object : BaseSubscriber<BaseData>(getMView()) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                // The comment content travels in req. This presenter keeps no comment list, so
                // whatever is shown has to be refreshed by the caller in onBack.
                onBack()
            }
        }, lifecycleProvider)
    }

    /**
     * 动态列表
     */
    fun dynamicList(pageNo: Int,visitRole: String,visitId: Int?) {
        // visitId is nullable here, unlike in classList of CourseListActivityPresenter, and is
        // passed on unchanged, null included.
        if (!checkNetWork()) return
        getMView().showLoading()
        execute(indexServiceImpl.dynamicList(pageNo,visitRole,visitId), object : BaseSubscriber<List<IndexDynamicBean>>(getMView()) {
            override fun onNext(t: List<IndexDynamicBean>) {
                super.onNext(t)
                // toMutableList hands the view its own mutable copy, which it can extend with
                // later pages.
                getMView().onDynamicListResult(t.toMutableList())
            }
        }, lifecycleProvider)
    }

    /**
     * 删除评论
     */
    fun followDynamicCommentDel(momentId: Int,commentId:Int, onBack:()-> Unit) {
        if (!checkNetWork()) return
        getMView().showLoading()
        // Both ids go through toString, so momentId 42 and commentId 7 are sent as "42" and "7".
        execute(indexServiceImpl.followDynamicCommentDel(momentId.toString(),commentId.toString()), object : BaseSubscriber<BaseData>(getMView()) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                onBack()
            }
        }, lifecycleProvider)
    }

    /**
     * 删除动态
     */
    fun followDynamicDel(momentId: Int, onBack:()-> Unit) {
        if (!checkNetWork()) return
        getMView().showLoading()
        execute(indexServiceImpl.followDynamicDel(momentId.toString()), object : BaseSubscriber<BaseData>(getMView()) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                // After a moment is deleted, onBack is the only signal; no view method is called.
                onBack()
            }
        }, lifecycleProvider)
    }
}
