/*
 * Bridges the follow-feed screen to IndexServiceImpl: each public method first asks the base
 * presenter's checkNetWork and returns silently if it fails, then shows loading on mView and
 * subscribes a BaseSubscriber built with that view. Feed and suggestion results go back through
 * IndexFollowView callbacks, while the like, comment, comment-delete and follow-user actions
 * report success only by running the caller's onBack lambda. The injected service must be set
 * before any call, since it is lateinit.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.common.LoginState
import com.veldavio.studyinnicesch.data.entity.GuessLikeFollowBean
import com.veldavio.studyinnicesch.data.entity.IndexBean
import com.veldavio.studyinnicesch.data.protocal.DynamicCommentReq
import com.veldavio.studyinnicesch.data.protocal.FollowUserReq
import com.veldavio.studyinnicesch.presenter.view.IndexFollowView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class IndexFollowFragmentPresenter @Inject constructor() : BasePresenter<IndexFollowView>() {

    /**
     * Filled by injection; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    /**
     * 关注动态
     */
    fun followDynamic(pageNo: Int) {
        if (!checkNetWork()) return
        // With an empty LoginState.auth the method ends here without showing loading or making a
        // request, so the view gets no feed and no callback.
        if (LoginState.auth.isNotEmpty()) {
            mView.showLoading()
            indexServiceImpl.followDynamic(pageNo)
                .execute(object : BaseSubscriber<IndexBean>(mView) {
                    override fun onNext(t: IndexBean) {
                        // super.onNext runs before the view callback, so the base subscriber sees
                        // each result first.
                        super.onNext(t)
                        mView.onIndexFollowResult(t)
                    }
                }, lifecycleProvider)
        }
    }

    /**
     * 关注动态点赞
     */
    fun followDynamicLike(momentId: Int, onBack: () -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        // The Int id is sent as text, so momentId 42 goes out as "42".
        indexServiceImpl.followDynamicLike(momentId.toString())
            .execute(object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    // onBack is called only from onNext, so if the request errors the caller's
                    // lambda never runs.
                    onBack.invoke()
                }
            }, lifecycleProvider)
    }

    /**
     * 关注动态评论
     */
    fun followDynamicComment(
        momentId: Int,
        req: DynamicCommentReq,
        onBack: () -> Unit
    ) {
        if (!checkNetWork()) return
        mView.showLoading()
        indexServiceImpl.followDynamicComment(momentId.toString(),req)
            .execute(object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    onBack.invoke()
                }
            }, lifecycleProvider)
    }

    /**
     * 关注动态删除评论
     */
    fun followDynamicCommentDel(
        momentId: Int,
        commentId: Int,
        onBack: () -> Unit
    ) {
        if (!checkNetWork()) return
        mView.showLoading()
        // Both ids become strings in the same order, momentId first, so 7 and 15 are sent as "7"
        // and "15".
        indexServiceImpl.followDynamicCommentDel(momentId.toString(),commentId.toString())
            .execute(object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    onBack.invoke()
                }
            }, lifecycleProvider)
    }

    /**
     * 首页猜你喜欢关注列表
     */
    fun guessLikeFollow() {
        if (!checkNetWork()) return
        mView.showLoading()
        indexServiceImpl.guessLikeFollow()
            .execute(object : BaseSubscriber<List<GuessLikeFollowBean>>(mView) {
                override fun onNext(t: List<GuessLikeFollowBean>) {
                    super.onNext(t)
                    mView.onGuessLikeResult(t)
                }
            }, lifecycleProvider)
    }

    /**
     * 关注用户
     */
    fun followUser(req: FollowUserReq, onBack: () -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        indexServiceImpl.followUser(req)
            .execute(object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    onBack.invoke()
                }
            }, lifecycleProvider)
    }
}
