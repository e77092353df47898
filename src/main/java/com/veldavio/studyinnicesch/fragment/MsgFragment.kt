/*
 * Shows the message tab: three unread counters from the presenter, plus a chat conversation list
 * whose content depends on the IM login state. onCreateView injects the presenter and registers
 * this fragment as its view. onViewCreated sets up the status bar, click handlers and the first
 * load, and onVisible repeats that load. Clearing unread messages goes through the presenter
 * first; then it clears the local conversation counts and refetches the counters. When IM is not
 * logged in, the empty view offers a login. On success, that login rebuilds the conversation list
 * and binds push.
 */
package com.veldavio.studyinnicesch.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.showConfirmDialog
import com.veldavio.studyinnicesch.presenter.MsgFragmentPresenter
import com.veldavio.studyinnicesch.presenter.view.MsgView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.student.ReceivedLikedActivity
import com.veldavio.studyinnicesch.ui.student.ReplyMeActivity
import com.veldavio.studyinnicesch.ui.student.SystemMsgActivity
import com.veldavio.studyinnicesch.utils.ImPushUtils
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_msg.*
import org.jetbrains.anko.support.v4.startActivity

/**
 * 消息（学员端、老师端）：系统通知 / 回复我的 / 收到的赞 的未读数，以及好友会话列表
 */
class MsgFragment : BaseMvpFragment<MsgFragmentPresenter>(), MsgView {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to run before the next line, because mPresenter is only filled in by it.
        AndroidSupportInjection.inject(this)
        // Registering the view lets the presenter deliver results back to this fragment.
        mPresenter.mView = this
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_msg, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            // Moves the title bar down by the status bar height, so it is not drawn under the
            // status bar.
            titleBarMarginTop(rlTitle)
        }.init()
        // Listeners are wired first; initData then fetches the counters and builds the
        // conversation list.
        initView()
        initData()
    }

    override fun onVisible() {
        // Each call refetches the counters and rebuilds the conversation state, so login changes
        // made elsewhere show up here.
        initData()
    }

    private fun initView() {
        ivClassMsg.onClick {
            //清除消息
            showConfirmDialog(
                "确认清除消息吗？",
                "清除",
                "取消"
            ) {
                // The presenter call runs first. Only in its callback are the local conversation
                // unread counts cleared and the three counters reloaded, so the badges show the
                // cleared state.
                mPresenter.clearUnRead {
                    ConversationManagerKit.getInstance().clearUnReadMessage()
                    getMsgInfo()
                }
            }
        }
        clSystemMsg.onClick {
            // Each entry opens its list only when checkLogin returns true.
            if (checkLogin()) startActivity<SystemMsgActivity>()
        }
        clReplyMe.onClick {
            if (checkLogin()) startActivity<ReplyMeActivity>()
        }
        clReceivedLiked.onClick {
            if (checkLogin()) startActivity<ReceivedLikedActivity>()
        }
    }

    private fun initData() {
        getMsgInfo()
        initConversation()
    }

    private fun getMsgInfo() {
        mPresenter.getMsgInfo {
            // Each count goes to its own badge through setNum.
            setNum(tvSystemNum, it.noticeNum)
            setNum(tvReplyNum, it.replyNum)
            setNum(tvLikedNum, it.beLikedNum)
        }
    }

    private fun setNum(view: TextView, num: Int) {
        // A badge is hidden at zero or below, and its text is capped at 99+. For example, 5 shows
        // 5, 150 shows 99+, and 0 is hidden.
        view.visibility = if (num > 0) View.VISIBLE else View.GONE
        view.text = if (num > 99) "99+" else num.toString()
    }

    private fun initConversation() {
        // The conversation list is built only while IM reports a logged-in status. Otherwise the
        // empty view becomes a login prompt.
        if (TIMManager.getInstance().loginStatus == TIMManager.TIM_STATUS_LOGINED) {
            // initDefault runs before the listener is set, so conversationList is ready to take
            // it.
            conversation_layout.initDefault()
            conversation_layout.conversationList.setOnItemClickListener(
                object : ConversationListLayout.OnItemClickListener {
                    override fun onItemClick(
                        view: View?,
                        position: Int,
                        conversationInfo: ConversationInfo?
                    ) {
                        // A click whose view is the list itself deletes that conversation. Any
                        // other click opens the chat room with the conversation id and title.
                        if (view?.id == R.id.conversation_list) {
                            conversation_layout.deleteConversation(position, conversationInfo)
                        } else {
                            //开始聊天
                            startActivity<ChatRoomActivity>(
                                "imId" to conversationInfo!!.id,
                                "chatName" to conversationInfo.title
                            )
                        }
                    }
                }
            )
            // With no conversations, the empty view shows a note. Its click handler is replaced by
            // one that does nothing, which drops the login handler the other branch may have set.
            if (TIMManager.getInstance().conversationList.size == 0) {
                viewEmpty.visibility = View.VISIBLE
                tvReLogin.text = "暂无好友消息"
                tvReLogin.setTextColor(Color.parseColor("#999999"))
                tvReLogin.onClick { }
            } else {
                viewEmpty.visibility = View.GONE
            }
        } else {
            viewEmpty.visibility = View.VISIBLE
            tvReLogin.text = "点击登录好友系统"
            tvReLogin.setTextColor(Color.parseColor("#5FCC27"))
            // Tapping the prompt starts the IM login only when checkLogin passes.
            tvReLogin.onClick {
                if (checkLogin()) IMLogin()
            }
        }
    }

    private fun IMLogin() {
        // The IM id and password are read from app preferences each time login is attempted.
        TUIKit.login(
            AppPrefsUtils.getString("imasuidaid").toString(),
            AppPrefsUtils.getString("imasuidapwd").toString(),
            object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    Log.e("IM登录状态", "onSuccess${data}")
                    // After login, initConversation runs again and now takes the logged-in branch;
                    // push is then bound.
                    initConversation()
                    ImPushUtils.bindPush(requireContext())
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    // Failures are only logged, and the login prompt stays in place.
                    Log.e("IM登录状态", "onError${errCode}${errMsg}")
                }
            })
    }
}
