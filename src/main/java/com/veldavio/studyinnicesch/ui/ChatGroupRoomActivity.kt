/*
 * Opens a Tencent TUIKit group chat for the group id passed in the "imId" extra, and logs back
 * into IM first when the SDK reports login status 3. onCreate fills chatInfo from the intent, then
 * initView calls initDefault on chat_layout and hands it chatInfo. The title bar's right icon
 * opens a three-item menu. Delete fetches the group's stored history and deletes it, complain and
 * view start other activities with imId. Every path through the delete callbacks dismisses the
 * confirmation popup, whether it succeeds, fails or finds no messages.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import android.util.Log

import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter
import com.blankj.utilcode.util.LogUtils
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.util.isNull
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.ui.student.OrderComplainActivity
import com.veldavio.studyinnicesch.utils.ImPushUtils
import com.veldavio.studyinnicesch.utils.XpopUtil

import kotlinx.android.synthetic.main.activity_chat_group_room.*

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity

class ChatGroupRoomActivity : BaseActivity() {
    /**
     * Filled in onCreate with group type, id and name, and must be complete before initView
     * assigns it to chat_layout.
     */
    private var chatInfo = ChatInfo()
    /**
     * Read with toString(), so a missing extra becomes the text "null" rather than staying empty.
     */
    var imId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_group_room)
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .titleBarMarginTop(chat_layout).keyboardEnable(true).init()
        // 登录状态为 3 时重新登录
        if (TIMManager.getInstance().loginStatus == 3){
            // The login is asynchronous; the chat view is set up right away without waiting for it
            // to finish.
            IMLogin()
        }
//        接收信息
        imId = intent.getStringExtra("imId").toString()
            // May be null when the launching intent has no "chatName" extra.
            val chatID = intent.getStringExtra("chatName")
            chatInfo.type = V2TIMConversation.V2TIM_GROUP
            chatInfo.id = imId//群聊id
            chatInfo.chatName = chatID
        initView()

    }


    //    腾讯云登录
    private fun IMLogin() {
        // Uses the credentials stored in AppPrefsUtils. A successful login binds push for this
        // activity, and an error is only logged.
        TUIKit.login(AppPrefsUtils.getString("imasuidaid").toString(), AppPrefsUtils.getString("imasuidapwd")
            .toString(), object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                Log.e("IM登录状态", "onSuccess" + data)
                ImPushUtils.bindPush(this@ChatGroupRoomActivity)
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                Log.e("IM登录状态", "onError" + errCode + errMsg)

            }
        })
    }

    /**
     * Runs after chatInfo is filled. initDefault comes before the chatInfo assignment so the
     * layout is ready to take it.
     */
    private fun initView() {
//        初始化聊天页面
        chat_layout.initDefault()
//        传入聊天信息
        chat_layout.chatInfo = chatInfo
//        获取消息列表布局
        val messageLayout = chat_layout.messageLayout
//        获取右侧消息气泡
        val sendButton = messageLayout.rightBubble
//        标题栏右侧按钮
        val titleBar = chat_layout.titleBar
        with(chat_layout.titleBar){
            rightIcon.imageResource = R.mipmap.icon_black_more
            rightIcon.onClick {
                val arrStr = mutableListOf("删除","投诉","查看")
                // The click position follows arrStr's order: 0 is delete, 1 is complain, 2 is
                // view.
                XpopUtil.showMoreUpView(this@ChatGroupRoomActivity,chat_layout.titleBar,arrStr,{pop,adapter,view,position->
                    when(position){
                        // The first lambda cancels by dismissing the popup. The trailing lambda
                        // runs on confirm and receives the popup to dismiss later.
                        0-> XpopUtil.showCenterDeleteView(this@ChatGroupRoomActivity,{it.dismiss()}){pop->
                            V2TIMManager.getMessageManager().getGroupHistoryMessageList(imId,Int.MAX_VALUE,null,object :V2TIMValueCallback<List<V2TIMMessage>>{
                                override fun onSuccess(p0: List<V2TIMMessage>?) {
                                    // A null list only dismisses the popup; the let below then
                                    // skips deletion.
                                    if (p0.isNull()){
                                        pop.dismiss()
                                    }
                                    p0?.let { msgList->
                                        if(msgList.isNotEmpty()) {
                                            // Deletes the fetched messages as one batch, so it
                                            // either succeeds or reports a single error for all of
                                            // them.
                                            V2TIMManager.getMessageManager().deleteMessages(msgList, object : V2TIMCallback {
                                                override fun onSuccess() {
                                                    showToast(this@ChatGroupRoomActivity,"删除成功")
                                                    // After the popup closes, setting the adapter's data
                                                    // source to null clears the messages still shown on
                                                    // screen.
                                                    pop.dismiss()
                                                    (chat_layout.messageLayout.adapter as MessageListAdapter).setDataSource(null)

                                                }
                                                override fun onError(code: Int, desc: String?) {
                                                    LogUtils.e("code:$code - desc：$desc")
                                                    pop.dismiss()
                                                    showToast(this@ChatGroupRoomActivity,"删除失败")
                                                }
                                            })
                                        }else{
                                            pop.dismiss()
                                        }
                                    }
                                }

                                override fun onError(p0: Int, p1: String?) {
                                    LogUtils.e("code:$p0 - desc：$p1")
                                    pop.dismiss()
                                    showToast(this@ChatGroupRoomActivity,"删除失败")
                                }
                            })
                        }
                        // Passes the group id under the key "Imid" to the complaint screen.
                        1-> startActivity<OrderComplainActivity>("Imid" to imId)
                        // Passes on the isTeacher flag from the launching intent, false when it is
                        // absent.
                        2-> startActivity<EditImGroupActivity>("imId" to imId,"isTeacher" to intent.getBooleanExtra("isTeacher",false))
                    }
                })
            }
        }
    }


}
