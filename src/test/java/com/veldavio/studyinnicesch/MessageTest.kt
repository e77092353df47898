/*
 * Runs the message features under Robolectric against TestServer and the IM SDK that the app logs
 * in to. Incoming messages are written straight into the local IM store with receive(), which
 * waits for the insert callback, so the screens then read them like delivered messages. The
 * student and teacher tests open the home as one role, switch to its Msg tab and compare the badge
 * counters with what the server holds. Because counters only reload when the tab is shown again,
 * reshowMsgTab switches away and back before each check. The group tests reach the class chat
 * through the teacher's class detail, whose title button is found by reflection.
 */
package com.veldavio.studyinnicesch

import android.Manifest
import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.fragment.MineFragment
import com.veldavio.studyinnicesch.ui.ChatGroupRoomActivity
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.EditImGroupActivity
import com.veldavio.studyinnicesch.ui.ShowVideoActivity
import com.veldavio.studyinnicesch.ui.adviser.MainAdviserActivity
import com.veldavio.studyinnicesch.ui.student.DynamicActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.student.NoticeDetailActivity
import com.veldavio.studyinnicesch.ui.student.OrderComplainActivity
import com.veldavio.studyinnicesch.ui.student.ReceivedLikedActivity
import com.veldavio.studyinnicesch.ui.student.ReplyMeActivity
import com.veldavio.studyinnicesch.ui.student.SystemMsgActivity
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity
import com.veldavio.studyinnicesch.ui.teacher.TeacherClassDetailActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The message jobs: the Msg tab's counters and conversations, system notices, replies, likes, the
 * counsellor's conversation list, one-to-one chat with its complaint, group chat with its members, full-screen video.
 */
@RunWith(RobolectricTestRunner::class)
class MessageTest {

    @Before
    fun setUp() {
        // Resets server data, including notices, replies, likes and group members, so read marks
        // and deletions from one test do not carry over.
        TestServer.fresh()
    }

    /**
     * The IM login runs on its own after the home opens, so tests that use IM wait for the LOGINED
     * status before inserting or reading messages.
     */
    private fun imLoggedIn() = assertTrue("IM logged in", waitUntil { TIMManager.getInstance().loginStatus == TIMManager.TIM_STATUS_LOGINED })

    /** A message from [from] to the logged-in IM account, as the IM service delivers it. */
    private fun receive(from: String, text: String, group: String? = null) {
        // The callback sets done; onError leaves it false, so a failed insert shows up as the
        // assertion below failing after the wait.
        var done = false
        val cb = object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(m: V2TIMMessage) { done = true }
            override fun onError(code: Int, desc: String?) {}
        }
        val msg = V2TIMManager.getMessageManager().createTextMessage(text)
        // For a one-to-one message the sender id is also the conversation id. For a group message
        // the group id names the conversation and from is the sender.
        if (group == null) V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(msg, from, from, cb)
        else V2TIMManager.getMessageManager().insertGroupMessageToLocalStorage(msg, group, from, cb)
        assertTrue(waitUntil { done })
    }

    /** The one-to-one history that [user] sees with [peer], after logging in as [user]. */
    private fun historyOf(user: String, peer: String): List<String> {
        var texts: List<String>? = null
        // Logs the IM SDK in as user, so the history is read from that account's side. This
        // changes the IM login for the rest of the test.
        V2TIMManager.getInstance().login(user, "sig", null)
        // Asks for up to 100 messages with peer; a null last message starts from the newest one,
        // so the list comes back newest first.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 100, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(list: List<V2TIMMessage>) { texts = list.map { it.textElem.text } }
            override fun onError(code: Int, desc: String?) {}
        })
        waitUntil { texts != null }
        // The wait's result is not asserted; if no list arrived, texts is still null and the !!
        // throws.
        return texts!!
    }

    /** What the refresh layout does when its list is pulled up past the end: it calls the screen's load-more listener. */
    private fun pullUpToLoadMore(layout: SmartRefreshLayout) {
        // The listener is private to SmartRefreshLayout, so it is read by reflection.
        // getDeclaredField throws NoSuchFieldException if the library has no field of that name.
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (listener.get(layout) as OnLoadMoreListener).onLoadMore(layout)
    }

    /**
     * A hidden view counts as showing "", so a badge that is hidden when its count drops to zero
     * compares equal to "".
     */
    private fun textOf(screen: Activity, id: Int) = screen.findViewById<TextView>(id).let { if (it.isShown) it.text.toString() else "" }

    /** Switches the home away from the Msg tab and back, which loads its counters again. */
    private fun reshowMsgTab(home: Activity, other: Int, msg: Int) {
        home.tap(other)
        home.tap(msg)
    }

    private fun studentMsgTab(): MainActivity {
        // openHome signs 13800000001 in as a student; the IM wait follows because the Msg tab
        // tests insert messages at once.
        val home = openHome("13800000001", "STUDENT", MainActivity::class.java)
        imLoggedIn()
        return home
    }

    private fun teacherMsgTab(): MainTeacherActivity {
        val home = openHome("13900000001", "TEACHER", MainTeacherActivity::class.java)
        // The teacher home's tab ids use underscores (rb_msg, rb_index), unlike the student home's
        // (rbMsg, rbIndex).
        home.tap(R.id.rb_msg)
        return home
    }

    @Test
    fun msgTabShowsTheCountsAndConversationsAndClearsUnread() {
        val home = studentMsgTab()
        receive("im_2001", "明晚的课记得带琴谱")
        home.tap(R.id.rbMsg)
        assertShows(home, "明晚的课记得带琴谱")
        // The counters load after the tab shows, so the first one is awaited. Here the server
        // holds two unread notices, one reply and one like for this student.
        assertTrue(waitUntil { textOf(home, R.id.tvSystemNum) == "2" })
        assertEquals("1", textOf(home, R.id.tvReplyNum))
        assertEquals("1", textOf(home, R.id.tvLikedNum))
        // The single message received above is the only unread IM message.
        assertEquals(1, ConversationManagerKit.getInstance().unreadTotal)

        home.tap(R.id.ivClassMsg)
        // ivClassMsg asks for confirmation; after tvConfirmSure both the notice badge and the IM
        // unread total go to zero.
        home.tap(R.id.tvConfirmSure)
        assertTrue("the notice count drops", waitUntil { textOf(home, R.id.tvSystemNum) == "" })
        assertEquals(0, ConversationManagerKit.getInstance().unreadTotal)
    }

    @Test
    fun systemNoticesOpenTheDetailWhichIsThenReadAndDelete() {
        val home = studentMsgTab()
        home.tap(R.id.rbMsg)
        home.tap(R.id.clSystemMsg)
        val notices = follow(home, SystemMsgActivity::class.java)
        assertShows(notices, "欢迎使用", "上课提醒")
        // The ivRead mark is visible only on an unread notice.
        assertTrue("unread", item(notices, R.id.rvSysMsgContent, "上课提醒").findViewById<View>(R.id.ivRead).isShown)

        tapText(notices, "上课提醒")
        val detail = follow(notices, NoticeDetailActivity::class.java)
        assertShows(detail, "上课提醒")
        val page = shadowOf(detail.findViewById<WebView>(R.id.tvDetailContent))
        // The notice body reaches the WebView as loaded data, and it must equal the server's text
        // exactly.
        assertEquals("钢琴启蒙1班今晚19:00上课。", page.lastLoadDataWithBaseURL.data)
        reshowMsgTab(home, R.id.rbIndex, R.id.rbMsg)
        // Opening the detail marks that notice read on the server, so after the tab reloads its
        // counters, one of the two notices is left unread.
        assertTrue("one notice is left unread", waitUntil { textOf(home, R.id.tvSystemNum) == "1" })

        // The delete button belongs to the list row that shows 欢迎使用 and only asks for
        // confirmation; tvConfirmSure performs the deletion.
        item(notices, R.id.rvSysMsgContent, "欢迎使用").tap(R.id.ivDelete)
        notices.tap(R.id.tvConfirmSure)
        assertTrue(waitUntil { "欢迎使用" !in shownTexts(notices.window.decorView) })
        home.tap(R.id.clSystemMsg)
        val again = follow(home, SystemMsgActivity::class.java)
        assertShows(again, "上课提醒")
        assertFalse("欢迎使用" in shownTexts(again.window.decorView))
        // After reopening, the notice read earlier no longer shows the unread mark, so the read
        // state came back from the server.
        assertFalse("read", item(again, R.id.rvSysMsgContent, "上课提醒").findViewById<View>(R.id.ivRead).isShown)
    }

    @Test
    fun repliesToMeListTheCommentsOpenTheMomentAndAreThenSeen() {
        val home = teacherMsgTab()
        // The teacher account 13900000001 has two replies waiting on a fresh server.
        assertTrue(waitUntil { textOf(home, R.id.tvReplyNum) == "2" })
        home.tap(R.id.clReplyMe)
        val replies = follow(home, ReplyMeActivity::class.java)
        assertShows(replies, "谢谢王老师", "请问用的什么教材？", "今天的钢琴课孩子们进步很大")

        tapText(replies, "请问用的什么教材？")
        val moment = nextStarted(replies)!!
        assertEquals(DynamicActivity::class.java.name, moment.component!!.className)
        // Tapping a reply opens the moment it was written on, passed as the momentId extra; 0 is
        // the default when the extra is missing.
        assertEquals(8001, moment.getIntExtra("momentId", 0))
        reshowMsgTab(home, R.id.rb_index, R.id.rb_msg)
        // Opening the reply list marks the replies seen, so the badge is hidden after the tab
        // reloads.
        assertTrue("the replies are seen", waitUntil { textOf(home, R.id.tvReplyNum) == "" })
    }

    @Test
    fun likesReceivedListWhoLikedAndAreThenSeen() {
        val home = teacherMsgTab()
        assertTrue(waitUntil { textOf(home, R.id.tvLikedNum) == "2" })
        home.tap(R.id.clReceivedLiked)
        val likes = follow(home, ReceivedLikedActivity::class.java)
        assertShows(likes, "张妈妈", "李老师", "赞了这条动态")
        reshowMsgTab(home, R.id.rb_index, R.id.rb_msg)
        // As with replies, opening the likes list marks them seen on the server.
        assertTrue("the likes are seen", waitUntil { textOf(home, R.id.tvLikedNum) == "" })
    }

    @Test
    fun counsellorMsgTabListsTheConversationsOpensOneAndClearsUnread() {
        // 13700000001 signs in as a counsellor, whose home is MainAdviserActivity and lists its IM
        // conversations under user_rb.
        val home = openHome("13700000001", "COUNSELOR", MainAdviserActivity::class.java)
        imLoggedIn()
        receive("im_1001", "想咨询一下钢琴课")
        home.tap(R.id.user_rb)
        // With no nickname the conversation shows the sender's IM id, here im_1001.
        assertShows(home, "im_1001", "想咨询一下钢琴课")
        home.tap(R.id.ivClassMsg)
        home.tap(R.id.tvConfirmSure)
        assertTrue(waitUntil { ConversationManagerKit.getInstance().unreadTotal == 0 })

        tapText(home, "想咨询一下钢琴课")
        val chat = nextStarted(home)!!
        assertEquals(ChatRoomActivity::class.java.name, chat.component!!.className)
        // Tapping the conversation opens the chat with that peer, passed as the imId extra.
        assertEquals("im_1001", chat.getStringExtra("imId"))
    }

    @Test
    fun whenImIsLoggedOutTheReloginButtonLogsIn() {
        val home = openHome("13700000001", "COUNSELOR", MainAdviserActivity::class.java)
        imLoggedIn()
        // Logging out of TUIKit after the home has logged in leaves the conversation tab showing
        // its relogin prompt.
        TUIKit.logout(null)
        home.tap(R.id.user_rb)
        tapText(home, "点击登录好友系统")
        imLoggedIn()
        // After the relogin the list shows its empty-state text, since no message was received in
        // this test.
        assertShows(home, "暂无好友消息")
    }

    private fun customerServiceChat(home: MainActivity): ChatRoomActivity {
        home.tap(R.id.rbMine)
        // Called as the Mine page's H5 button would call it, with the IM id as a quoted JSON
        // string.
        bridge<MineFragment.MyInter>(home).hanldeToCustomerService("\"im_service\"")
        return follow(home, ChatRoomActivity::class.java)
    }

    @Test
    fun customerServiceChatShowsTheHistorySendsAndDeletesIt() {
        val home = studentMsgTab()
        receive("im_service", "您好，请问有什么可以帮您？")
        val chat = customerServiceChat(home)
        // 客服咨询 is the title of the customer-service chat; the message received before opening must
        // already be in the history.
        assertShows(chat, "客服咨询", "您好，请问有什么可以帮您？")
        val input = chat.findViewById<ChatLayout>(R.id.chat_layout).inputLayout
        input.inputText.setText("想问一下退款进度")
        input.sendButton.performClick()
        assertShows(chat, "想问一下退款进度")

        chat.findViewById<ChatLayout>(R.id.chat_layout).titleBar.rightIcon.performClick()
        // The title's right icon opens a menu; 删除 asks for confirmation, and tvConfirmSure clears
        // the history.
        tapText(chat, "删除")
        chat.tap(R.id.tvConfirmSure)
        assertTrue("the history is gone", waitUntil { "想问一下退款进度" !in shownTexts(chat.window.decorView) })
        // The clear only affects this side. Logged in as im_service, the history with im_1001
        // still holds both messages, the one sent here first because it is newer.
        assertEquals(listOf("想问一下退款进度", "您好，请问有什么可以帮您？"), historyOf("im_service", "im_1001"))
    }

    @Test
    fun aComplaintAboutTheChatNeedsAReasonAndIsKeptWithItsPicture() {
        val chat = customerServiceChat(studentMsgTab())
        chat.findViewById<ChatLayout>(R.id.chat_layout).titleBar.rightIcon.performClick()
        tapText(chat, "投诉")
        val complain = follow(chat, OrderComplainActivity::class.java)
        complain.tap(R.id.tv_submit)
        // An empty complaint is refused with the 20-character minimum.
        assertTrue(toastShown("投诉内容最少20个字"))

        // This reason is 25 characters long with its punctuation, above the 20-character minimum.
        complain.type(R.id.et_content, "客服回复太慢，问题一直没有得到解决，希望尽快处理。")
        // Both storage permissions are granted before the add-picture cell is tapped, so tapping
        // it leads on to the picture selector.
        shadowOf(complain.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The first cell of rv_img is the add-picture button while no picture has been picked.
        complain.findViewById<RecyclerView>(R.id.rv_img).getChildAt(0).performClick()
        val picture = File(complain.cacheDir, "chat.png").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        // Plays the picture selector's result: the listener receives one local PNG as if the user
        // had picked it.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = picture.path; mimeType = "image/png" }))
        complain.tap(R.id.tv_submit)
        assertTrue(toastShown("投诉成功"))
        val kept = TestServer.server.complaintsOf("13800000001")
        assertEquals(1, kept.size)
        assertEquals("im_service", kept[0]["imId"])
        assertEquals("客服回复太慢，问题一直没有得到解决，希望尽快处理。", kept[0]["reason"])
        // The complaint keeps the uploaded picture's reference, and the server returns the same
        // three bytes for it.
        assertArrayEquals(byteArrayOf(4, 5, 6), TestServer.server.uploaded(kept[0]["pictures"]!!))
    }

    /** The group chat of 钢琴启蒙1班, from the title bar of its class detail (class tab). */
    private fun teacherGroupChat(): ChatGroupRoomActivity {
        val home = openHome("13900000001", "TEACHER", MainTeacherActivity::class.java)
        imLoggedIn()
        // Two members post in group_501 before the chat opens, so its history is not empty.
        receive("im_1001", "老师好，今天请假一次", "group_501")
        receive("im_1002", "收到", "group_501")
        home.tap(R.id.rb_class)
        item(home, R.id.rvClassView, "钢琴启蒙1班").tap(R.id.tvName)
        val detail = follow(home, TeacherClassDetailActivity::class.java)
        // moreImg is private in TemplateTitle, so it is read by reflection. It gets a click
        // listener only once the class detail has loaded, which is why the wait below checks for
        // one.
        val groupButton = TemplateTitle::class.java.getDeclaredField("moreImg").apply { isAccessible = true }
        val button = groupButton.get(detail.findViewById(R.id.tvTitle)) as View
        assertTrue("the class detail is loaded", waitUntil { button.hasOnClickListeners() })
        button.performClick()
        return follow(detail, ChatGroupRoomActivity::class.java)
    }

    @Test
    fun groupChatSendsToTheClassAndTheTeacherRemovesAMember() {
        val chat = teacherGroupChat()
        assertShows(chat, "钢琴启蒙1班", "老师好，今天请假一次")
        val layout = chat.findViewById<ChatLayout>(R.id.chat_layout)
        layout.inputLayout.inputText.setText("好的，下次补课")
        layout.inputLayout.sendButton.performClick()
        assertShows(chat, "好的，下次补课")

        layout.titleBar.rightIcon.performClick()
        tapText(chat, "查看")
        val members = follow(chat, EditImGroupActivity::class.java)
        // The member list includes im_2001 besides the two senders.
        assertShows(members, "im_1001", "im_1002", "im_2001")
        // The title's more text switches the member list into edit mode, where rows show a
        // checkbox.
        members.findViewById<TemplateTitle>(R.id.tv_bar).moreText.performClick()
        item(members, R.id.recyclerView, "im_1002").tap(R.id.iv_check)
        members.tap(R.id.btn_delete)
        // The removed member drops from the list while the other sender stays.
        assertTrue("the member is removed", waitUntil { "im_1002" !in shownTexts(members.window.decorView) })
        assertShows(members, "im_1001")
    }

    @Test
    fun theTeacherIsListedOnceAfterRemovingAMemberAndLeavingEditMode() {
        val chat = teacherGroupChat()
        chat.findViewById<ChatLayout>(R.id.chat_layout).titleBar.rightIcon.performClick()
        tapText(chat, "查看")
        val members = follow(chat, EditImGroupActivity::class.java)
        assertShows(members, "im_1002")
        val manage = members.findViewById<TemplateTitle>(R.id.tv_bar).moreText
        manage.performClick()
        item(members, R.id.recyclerView, "im_1002").tap(R.id.iv_check)
        members.tap(R.id.btn_delete)
        // Reads the screen's adapter directly, so the check does not depend on which rows the
        // RecyclerView has laid out.
        assertTrue(waitUntil { members.adapter.data.none { it.userID == "im_1002" } })
        // Tapping the more text again leaves edit mode and rebuilds the list.
        manage.performClick()
        // The logged-in user's IM id is read from the imasuidaid pref; after the rebuild it must
        // appear exactly once in the list.
        assertEquals(1, members.adapter.data.count { it.userID == AppPrefsUtils.getString("imasuidaid") })
    }

    @Test
    fun groupMembersLoadPageByPage() {
        val chat = teacherGroupChat()
        // Each guest's message adds that guest to group_501, so the group grows by 120 members.
        for (i in 1..120) receive("im_guest$i", "你好", "group_501")
        chat.findViewById<ChatLayout>(R.id.chat_layout).titleBar.rightIcon.performClick()
        tapText(chat, "查看")
        val members = follow(chat, EditImGroupActivity::class.java)
        val list = members.findViewById<RecyclerView>(R.id.recyclerView)
        // The first load stops at 100 members.
        assertTrue(waitUntil { list.adapter!!.itemCount == 100 })
        pullUpToLoadMore(members.findViewById(R.id.refresh))
        // Loading more brings the rest: 120 guests plus im_1001, im_1002 and im_2001 make 123, and
        // a repeated row would push the count past 123.
        assertTrue("every member once", waitUntil { list.adapter!!.itemCount == 123 })
    }

    @Test
    fun previewVideoPlaysTheUrlAndTogglesFullScreen() {
        val home = openHome("13800000001", "STUDENT", MainActivity::class.java)
        home.tap(R.id.rbMine)
        // The URL passed from the page carries a query, which the player does not keep: ?t=1 is
        // gone in the player's URL checked below.
        bridge<MineFragment.MyInter>(home).handlePreviewVideo("\"http://127.0.0.1/video/news/7003.mp4?t=1\"")
        val video = follow(home, ShowVideoActivity::class.java)
        val player = video.findViewById<GSYBaseVideoPlayer>(R.id.videoView)
        assertEquals("http://127.0.0.1/video/news/7003.mp4", player.url)
        // The cover image loads into the thumb view without playback being started.
        assertTrue("the cover shows", waitUntil { (player.thumbImageView as ImageView).drawable != null })
        player.startButton.performClick()
        // Tapping start moves the player out of its normal, idle state.
        assertTrue(player.currentState != GSYBaseVideoPlayer.CURRENT_STATE_NORMAL)

        player.fullscreenButton.performClick()
        // Full screen turns the activity to landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.requestedOrientation)
        video.onBackPressed()
        // Back from full screen returns to portrait and leaves the activity open instead of
        // finishing it.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.requestedOrientation)
        assertFalse(video.isFinishing)
    }
}
