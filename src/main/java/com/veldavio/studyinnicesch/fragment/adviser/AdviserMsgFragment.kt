/*
 * Shows the adviser's instant-messaging conversation list, or turns the empty view into a login
 * prompt when the messaging SDK is not logged in. onCreateView injects dependencies and attaches
 * the fragment to its presenter before inflating. onViewCreated styles the status bar and then
 * runs initView and initData, and onVisible reruns initData whenever the fragment is shown again.
 * initData branches on the SDK login status, and IMLogin feeds back into it by rerunning initData
 * after a successful login.
 */
package com.veldavio.studyinnicesch.fragment.adviser

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.showConfirmDialog
import com.veldavio.studyinnicesch.presenter.AdviserMainActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.AdviserMainView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.utils.ImPushUtils
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_adviser_msg.*
import org.jetbrains.anko.support.v4.startActivity

class AdviserMsgFragment : BaseMvpFragment<AdviserMainActivityPresenter>(), AdviserMainView {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to come first because the next line reads mPresenter, which injection
        // fills in.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        // The view returned by super is discarded; the layout inflated on the next line is what
        // the fragment uses.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_adviser_msg, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            // Pushes rlTitle down by the status bar height so the title does not sit under the
            // status bar.
            titleBarMarginTop(rlTitle)
        }.init()
        initView()
        initData()
    }

    override fun onVisible() {
        // Rechecks login state and conversation count on every show, which also reruns initDefault
        // and re-registers the item click listener.
        initData()
    }

    private fun initView() {
        // Only the confirm action clears unread messages; cancelling leaves them untouched.
        ivClassMsg.onClick {
            //清除消息
            showConfirmDialog(
                this@AdviserMsgFragment,
                "确认清楚消息吗？",
                "清除",
                "取消",
                {
                    ConversationManagerKit.getInstance().clearUnReadMessage()
                }
            )
        }
    }

    private fun initData() {
        // The conversation list is set up only for a logged-in SDK; any other status falls to the
        // login prompt below.
        if (TIMManager.getInstance().loginStatus == TIMManager.TIM_STATUS_LOGINED) {
            Log.e("登录状态",TIMManager.getInstance().loginStatus.toString())
            conversation_layout.initDefault()
            conversation_layout.conversationList.setOnItemClickListener(
                object : ConversationListLayout.OnItemClickListener {
                    override fun onItemClick(
                        view: View?,
                        position: Int,
                        conversationInfo: ConversationInfo?
                    ) {
                        // A click whose view id is conversation_list deletes that row's
                        // conversation. Any other click opens ChatRoomActivity, passing the
                        // conversation id as "imId" and its title as "chatName"; the !! throws if
                        // no ConversationInfo arrives.
                        if (view?.id == R.id.conversation_list) {
                            conversation_layout.deleteConversation(position, conversationInfo);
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

            viewEmpty.visibility = View.GONE
            // A count of zero shows the grey "no friend messages" notice; otherwise the empty view
            // stays hidden.
            if (TIMManager.getInstance().conversationList.size == 0) {
                viewEmpty.visibility = View.VISIBLE
                tvReLogin.text = "暂无好友消息"
                tvReLogin.setTextColor(Color.parseColor("#999999"))
                // The empty handler replaces the login click that the logged-out branch may have
                // set earlier, so tapping the notice does nothing.
                tvReLogin.onClick { }
            } else {
                viewEmpty.visibility = View.GONE
            }

        } else {
            // When logged out, the empty view acts as a green login button that calls IMLogin.
            viewEmpty.visibility = View.VISIBLE
            tvReLogin.text = "点击登录好友系统"
            tvReLogin.setTextColor(Color.parseColor("#5FCC27"))
            tvReLogin.onClick {
                IMLogin()
            }
        }
    }

    /**
     * Logs in with the id and password stored in preferences, reporting the result asynchronously.
     */
    private fun IMLogin() {
        TUIKit.login(
            AppPrefsUtils.getString("imasuidaid").toString(),
            AppPrefsUtils.getString("imasuidapwd").toString(),
            object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    Log.e("IM登录状态","onSuccess${data}")
                    // Rerunning initData after success switches the screen from the login prompt
                    // to the conversation list.
                    initData()
                    ImPushUtils.bindPush(requireContext())
                }
                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    // Failures are only logged, so the login prompt stays on screen and the user
                    // can tap it again.
                    Log.e("IM登录状态","onError${errCode}${errMsg}")
                }
            })
    }

}
