/*
 * Opens a one-to-one chat screen built on the Tencent IM TUIKit chat layout. onCreate styles the
 * status bar and starts an IM login when the login status equals 3. It then reads the peer id and
 * nickname, either from the launching URI's "sender" and "nickname" query parameters or from the
 * "imId" and "chatName" extras, fills chatInfo and calls initView. initView binds chatInfo to
 * chat_layout and adds a title-bar menu. Its first entry, after confirmation, deletes the peer's
 * C2C history and clears the list, and its second opens OrderComplainActivity. The login is
 * asynchronous, so the view is built without waiting for it.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.util.isNoNull
import com.veldavio.base.util.isNull
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.ui.student.OrderComplainActivity
import com.veldavio.studyinnicesch.utils.ImPushUtils
import com.veldavio.studyinnicesch.utils.XpopUtil
import kotlinx.android.synthetic.main.activity_chat_room.*
import org.jetbrains.anko.startActivity

class ChatRoomActivity : BaseActivity() {

    /**
     * Set once in onCreate from the URI or the extras; it stays null when the chosen source lacks
     * the key.
     */
    var chatName: String? = null
    /**
     * A single instance that onCreate mutates before initView passes it to setChatInfo, so the
     * fields must be filled first.
     */
    private var chatInfo: ChatInfo = ChatInfo()
    var imId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_room)
        ImmersionBar.with(this).run {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            // Pushes chat_layout below the status bar; keyboardEnable lets the bar adjust the
            // layout while the soft keyboard is shown.
            titleBarMarginTop(chat_layout)
            keyboardEnable(true)
        }.init()
        // 3: not logged in to IM
        if (TIMManager.getInstance().loginStatus == 3) {
            IMLogin()
        }

        // When a data URI is present, the extras are ignored entirely, even if the URI lacks
        // "sender", which leaves imId null.
        if (intent.data.isNoNull()) {
            LogUtils.e(intent.data.toString())
            imId = intent.data?.getQueryParameter("sender")
            chatName = intent.data?.getQueryParameter("nickname")
        } else {
            imId = intent.getStringExtra("imId")
            chatName = intent.getStringExtra("chatName")
        }

        chatInfo.type = 1
        chatInfo.id = imId
        chatInfo.chatName = chatName
        LogUtils.e(imId)
        // Runs last because setChatInfo reads the chatInfo fields filled just above.
        initView()

    }

    /**
     * On success it binds push through ImPushUtils; on failure it only logs, with no retry, and
     * the chat screen stays open.
     */
    private fun IMLogin() {
        TUIKit.login(AppPrefsUtils.getString("imasuidaid").toString(), AppPrefsUtils.getString("imasuidapwd").toString(),
            object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    Log.e("IM登录状态", "onSuccess" + data)

                    ImPushUtils.bindPush(this@ChatRoomActivity)
                }

                override fun onError(module: String?, errCode: Int, errMsg: String) {
                    Log.e("IM登录状态", "onError" + errCode + errMsg)
                }

            })
    }

    private fun initView() {
        chat_layout.initDefault()
        chat_layout.setChatInfo(chatInfo)
        chat_layout.titleBar.rightIcon.setImageResource(R.mipmap.icon_black_more)
        chat_layout.titleBar.rightIcon.onClick {
            // Positions in the callback follow this list's order: 0 is delete and 1 is complain,
            // so reordering the list means changing the when branches.
            var listData = mutableListOf("删除", "投诉")
            XpopUtil.showMoreUpView(this, chat_layout.titleBar, listData) { _, _, _, position ->
                when (position) {
                    0 -> {//删除

                        // onSelect receives the dialog as it; each async outcome below dismisses
                        // it once the work ends.
                        XpopUtil.showCenterDeleteView(this, onDismiss = {
                            it.dismiss()
                        }, onSelect = {
                            V2TIMManager.getMessageManager().getC2CHistoryMessageList(imId, Integer.MAX_VALUE, null, object : V2TIMValueCallback<MutableList<V2TIMMessage>> {
                                override fun onSuccess(v2TIMMessages: MutableList<V2TIMMessage>?) {
                                    //获取到该用户的所有聊天记录并清空
                                    if (v2TIMMessages.isNull()) {
                                        it.dismiss()
                                        return
                                    }
                                    v2TIMMessages?.let { messages ->
                                        if (messages.isNotEmpty()) {
                                            V2TIMManager.getMessageManager().deleteMessages(messages, object : V2TIMCallback {
                                                override fun onSuccess() {
                                                    it.dismiss()

                                                    (chat_layout.messageLayout.adapter as MessageListAdapter).setDataSource(null)
                                                }

                                                // On failure the list is left as it is, so the
                                                // displayed messages still match what the store
                                                // holds.
                                                override fun onError(code: Int, desc: String?) {
                                                    LogUtils.e("code:" + code + " - desc：" + desc)
                                                    it.dismiss()
                                                }
                                            })
                                        } else {
                                            it.dismiss()
                                        }
                                    }
                                }

                                override fun onError(code: Int, desc: String?) {
                                    LogUtils.e("code:" + code + " - desc：" + desc)
                                    it.dismiss()
                                }

                            })
                        })
                    }
                    1 -> {//投诉
                        // Passes imId under the key "Imid", even when it is null.
                        startActivity<OrderComplainActivity>("Imid" to imId)
                    }
                }
            }
        }
    }
}
