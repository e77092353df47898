/*
 * Each function here builds a new XPopup.Builder from the given context, configures how the popup
 * sits and closes, and passes it one custom popup view built from the caller's arguments, then
 * shows it at once. Caller callbacks go straight into the popup's constructor, so the popup class
 * decides when they run; this object keeps no state between calls. The anchored variants call
 * atView with a View and pin the side with popupPosition, while the others let the view class
 * place itself. Only showSearchStudent reads state back after closing, and only showUploadVideo
 * returns the popup to its caller.
 */
package com.veldavio.studyinnicesch.utils

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SchedulesCampuse
import com.veldavio.studyinnicesch.data.entity.ScreenBean
import com.veldavio.studyinnicesch.data.entity.SearchTeachStudent
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.presenter.CallTheRollPresenter
import com.veldavio.studyinnicesch.widget.pop.AgreementPopView
import com.veldavio.studyinnicesch.widget.pop.AudioPopView
import com.veldavio.studyinnicesch.widget.pop.BarGainPopView
import com.veldavio.studyinnicesch.widget.pop.BarGainResultsView
import com.veldavio.studyinnicesch.widget.pop.BottomPopView
import com.veldavio.studyinnicesch.widget.pop.BottomRvPopView
import com.veldavio.studyinnicesch.widget.pop.CalendarPopView
import com.veldavio.studyinnicesch.widget.pop.CenterPopView
import com.veldavio.studyinnicesch.widget.pop.CenterSinglePopView
import com.veldavio.studyinnicesch.widget.pop.DecoratePopView
import com.veldavio.studyinnicesch.widget.pop.DeletePopView
import com.veldavio.studyinnicesch.widget.pop.GoodCommentPopView
import com.veldavio.studyinnicesch.widget.pop.HelpBarData
import com.veldavio.studyinnicesch.widget.pop.HelpBarGainView
import com.veldavio.studyinnicesch.widget.pop.InviteGroupPopView
import com.veldavio.studyinnicesch.widget.pop.InvitePopView
import com.veldavio.studyinnicesch.widget.pop.MoreBlackPopView
import com.veldavio.studyinnicesch.widget.pop.MorePopView
import com.veldavio.studyinnicesch.widget.pop.MoreUpPopView
import com.veldavio.studyinnicesch.widget.pop.OrderShareGroupView
import com.veldavio.studyinnicesch.widget.pop.PlayPopView
import com.veldavio.studyinnicesch.widget.pop.RemarkPopView
import com.veldavio.studyinnicesch.widget.pop.SaveTipPopView
import com.veldavio.studyinnicesch.widget.pop.SchoolPopView
import com.veldavio.studyinnicesch.widget.pop.SearchStudenView
import com.veldavio.studyinnicesch.widget.pop.ShareData
import com.veldavio.studyinnicesch.widget.pop.SharePopView
import com.veldavio.studyinnicesch.widget.pop.ShareType
import com.veldavio.studyinnicesch.widget.pop.SinglePopView
import com.veldavio.studyinnicesch.widget.pop.SortingPopView
import com.veldavio.studyinnicesch.widget.pop.StudentPopView
import com.veldavio.studyinnicesch.widget.pop.UploadVideoPopView
import com.veldavio.studyinnicesch.widget.pop.WheelSinglePopView

import java.io.File

/**
 * 基础弹窗类
 */
object XpopUtil {


    /**
     * 搜索学员
     */
    fun showSearchStudent(
        context: Context,
        scheduleId: Int,
        presenter: CallTheRollPresenter,
        onBack: (MutableList<SearchTeachStudent>?) -> Unit
    ) {
        // The view is created before the builder so that the dismiss callback below can close over
        // this same instance and read its selection afterwards.
        val searchStudenView = SearchStudenView(context, scheduleId, presenter)
        // The builder only configures this popup; nothing is displayed until show() is called at
        // the end of the chain.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .setPopupCallback(object : SimpleCallback() {
                    // 关闭时回传选中的学员
                    override fun onDismiss(popupView: BasePopupView?) {
                        // Runs when the popup is dismissed, so onBack gets selectStudents as it
                        // stands at that moment, and the value may be null as the callback type
                        // allows.
                        onBack(searchStudenView.selectStudents)
                    }
                })
                .asCustom(searchStudenView).show()
    }


    /**
     * 只有好或则右的弹窗(正中间显示)
     */
    fun showCenterView(
            context: Context,
            content: String,
            cancel: String,
            success: String,
            successColor: Int = ContextCompat.getColor(context, R.color.color5FCC27),
            onCancel: (CenterPopView) -> Unit,
            onSuccess: (CenterPopView) -> Unit,
    ) {
        // The default successColor reads a colour resource through the context argument, which
        // Kotlin allows because context comes earlier in the list. Because successColor sits
        // before the two lambdas, a positional call with seven arguments must pass the colour
        // itself. Named arguments let a caller skip it.
        val customView = CenterPopView(context, content, cancel, success, successColor, onCancel, onSuccess)
        // No maxWidth is set here, so the popup keeps the width its own layout and the library
        // choose.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(customView).show()

    }

    /**
     * 只有好或则右的弹窗
     */
    fun showCenterView(
            context: Context,
            content: String,
            cancel: String,
            success: String,
            maxWidth: Int,
            successColor: Int = ContextCompat.getColor(context, R.color.color5FCC27),
            onCancel: (CenterPopView) -> Unit,
            onSuccess: (CenterPopView) -> Unit
    ) {
        // Same popup as the overload above. The only difference is the width cap applied below.
        // With seven positional arguments and an Int in fifth place, Kotlin picks the first
        // overload and treats that Int as a colour. To reach this overload, name maxWidth or pass
        // all eight arguments.
        val customView = CenterPopView(
                context,
                content,
                cancel,
                success,
                successColor,
                onCancel,
                onSuccess
        )
        // maxWidth stops the centred popup from growing wider than the given value, whatever its
        // content.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .maxWidth(maxWidth)
                .asCustom(customView).show()
    }


    /**
     * 删除弹窗
     */
    fun showCenterDeleteView(
            context: Context,
            onDismiss: (DeletePopView) -> Unit,
            onSelect: (DeletePopView) -> Unit,
    ) {

        // The DeletePopView is built inline, so the caller holds no reference to it. It reaches
        // the popup only through the instance passed into onDismiss and onSelect.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(DeletePopView(context, onDismiss, onSelect)).show()
    }


    /**
     * 显示底部二选一弹窗
     */

    fun showBottomView(
            context: Context,
            one: String,
            two: String,
            oneClick: () -> Unit,
            twoClick: () -> Unit
    ) {

        // one and two are the labels of the two choices, and oneClick and twoClick are their
        // handlers. None of these callbacks receives the view, so dismissal is left to
        // BottomPopView.
        val bottomView = BottomPopView(context, one, two, oneClick, twoClick)
        // The whole chain is on one line, but it has the same shadow-and-show behaviour as the
        // multi-line calls elsewhere.
        XPopup.Builder(context).hasShadowBg(true).asCustom(bottomView).show()
    }

    /**
     * 录制音频拦
     */
    fun showAudioView(
            context: Context,
            onComplete: (file: File, second: Int) -> Unit
    ) {
        // onComplete receives a File and a second count that AudioPopView produces. This function
        // only forwards the callback.
        val audioPopView = AudioPopView(context, onComplete)
        // No dismiss rules are set, so the library defaults for back press and outside touch
        // apply.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(audioPopView).show()
    }

    /**
     * 显示装饰弹窗
     */
    fun showDecorate(
            context: Context,
            onLibrary: (DecoratePopView) -> Unit,
            onDirectly: (DecoratePopView) -> Unit
    ) {
        // The two callbacks receive the popup instance, so each handler can close it after acting
        // on the choice.
        val decoratePopView = DecoratePopView(context, onLibrary, onDirectly)
        // A plain centred popup with a dimmed background. The layout comes from DecoratePopView
        // alone.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(decoratePopView).show()
    }

    /**
     * 显示保存弹窗   right 是保存还是确定
     */
    fun showSaveTip(
            context: Context,
            centent: String,
            cancel: String,
            cancelColor: Int,
            right: String,
            onCancel: (SaveTipPopView, String) -> Unit,
            onSave: (SaveTipPopView, String) -> Unit
    ) {
        // autoOpenSoftInput(true) raises the keyboard when the popup appears. Both callbacks
        // receive the view plus a String that the view supplies. The separate cancelColor lets the
        // caller style the cancel label, while right sets the text of the other button.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .autoOpenSoftInput(true)
                .asCustom(
                        SaveTipPopView(
                                context,
                                centent,
                                cancel,
                                cancelColor,
                                right,
                                onCancel,
                                onSave
                        )
                ).show()
    }


    /**
     * 显示单选弹窗
     */
    fun showSingleView(
            context: Context,
            content: String,
    ) {


        // The popup shows only the given content. No callback is passed, so nothing is reported
        // back to the caller.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(SinglePopView(context, content)).show()
    }

    /**
     * 显示备注弹窗
     */
    fun showRemarkView(
            context: Context,
            onSned: (String, RemarkPopView) -> Unit
    ) {
        // onSned gets the String from the view along with the view, so the handler decides whether
        // to dismiss after sending.
        val remarkPopView = RemarkPopView(context, onSned)
        // The keyboard is opened automatically, as in showSaveTip, so the user can type at once.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .autoOpenSoftInput(true)
                .asCustom(remarkPopView).show()
    }

    /**
     * 显示更多
     */
    fun showMoreView(
            context: Context,
            view:View,
            value: String,
            value1: String,
            value2: String,
            onOne: (MorePopView) -> Unit,
            onTwo: (MorePopView) -> Unit,
            onThree: (MorePopView) -> Unit
    ) {
        // The popup is anchored to view and forced below it with no dimming. offsetY of minus 5dp
        // pulls it back up so it slightly overlaps the anchor. At density 3, for example,
        // dp2px(5f) gives 15, so the offset is -15 px.
        XPopup.Builder(context).popupPosition(PopupPosition.Bottom)
            .hasShadowBg(false) // 去掉半透明背景
                .atView(view)
                .offsetY(-SizeUtils.dp2px(5f))
            .asCustom(MorePopView(context,value,value1,value2, onOne, onTwo,onThree)).show()

    }  /**
     * 显示更多
     */
    fun showMoreBlackView(
            context: Context,
            view:View,
            list:MutableList<String>,
            onDismss: (MoreBlackPopView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
    ) {
        // Anchored above view with no offset, unlike the neighbouring More popups, which open
        // downward. The callback receives the popup, the list adapter, the clicked View and its
        // position, as MoreBlackPopView passes them.
        XPopup.Builder(context).popupPosition(PopupPosition.Top)
                .hasShadowBg(false) // 去掉半透明背景
                .atView(view)
                .asCustom(MoreBlackPopView(context,list, onDismss)).show()

    } /**
     * 显示更多
     */
    fun showMoreUpView(
            context: Context,
            view:View,
            list:MutableList<String>,
            onDismss: (MoreUpPopView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
    ) {
        // Same shape as showMoreBlackView, but it opens below the anchor, still with no vertical
        // offset.
        XPopup.Builder(context).popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false) // 去掉半透明背景
                .atView(view)
                .asCustom(MoreUpPopView(context,list, onDismss)).show()

    }

    /**
     * 显示打分
     */
    fun showGoodView(
            context: Context,
            view:View,
    ) {
        // Opened below the anchor and shifted 12dp to the right. GoodCommentPopView takes no
        // callback, so any result stays inside that view.
        XPopup.Builder(context).popupPosition(PopupPosition.Bottom)
            .hasShadowBg(false) // 去掉半透明背景
                .atView(view)
                .offsetX(SizeUtils.dp2px(12f))
            .asCustom(GoodCommentPopView(context)).show()

    }

    /**
     * Shows a centred popup with a single button. gravity goes to the view unchanged, and the
     * button text defaults to the given Chinese label. With isBack = false, neither the back key
     * nor an outside tap can close the popup, so closing must come from the view, for example
     * through the instance passed to onSend, which by default does nothing.
     */
    fun showCenterSingle(
            context: Context,
            gravity: Int = Gravity.LEFT,
            content: String,
            single: String = "我知道了",
            isBack: Boolean = true,
            onSend: (CenterSinglePopView) -> Unit = {}
    ) {
        // isBack drives both dismiss flags, so the popup can never close one way while refusing
        // the other.
        XPopup.Builder(context)
                .dismissOnBackPressed(isBack)
                .dismissOnTouchOutside(isBack)
                .hasShadowBg(true)
                .asCustom(
                        CenterSinglePopView(

                                context,
                                gravity,
                                content,
                                single,
                                onSend,

                                )
                ).show()
    }

    /**
     * 滚轮
     */
    fun showWheelPop(
            context: Context,
            type: String,
            onSuccess: (String) -> Unit
    ) {
        // type is passed to WheelSinglePopView unchanged. onSuccess receives only the chosen
        // String, not the view.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(
                        WheelSinglePopView(
                                context,
                                type,
                                onSuccess
                        )
                ).show()
    }

    /**
     * 显示底部itemView
     */
    fun showSortingPop(
            context: Context,
            mutableList: MutableList<ScreenBean>,
            view:View,
            topMargin: Int,
            onClcik:(BaseQuickAdapter<*, *>,View,Int,SortingPopView)->Unit
    ) {
        // Anchored below view with a dimmed background. topMargin goes to the view's own layout
        // rather than to the builder's offset, so the popup's position relative to the anchor is
        // unchanged.
        XPopup.Builder(context)
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(true)
                .atView(view)
                .asCustom(
                        SortingPopView(
                                context,
                                mutableList,
                                topMargin,
                                onClcik,
                        )
                ).show()
    }

    /**
     * 协议弹窗
     */
    fun showAgreement(
            context: Context,
            onSuccess: (AgreementPopView) -> Unit
    ) {
        // Both dismiss paths are turned off, so the popup stays until the view itself closes it,
        // for example after onSuccess is handed the instance.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                        AgreementPopView(
                                context,
                                onSuccess
                        )
                ).show()
    }
    /**
     * 评论的视频播放
     */
    fun showPlayView(
            context: Context,
            onSuccess: (String) -> Unit
    ) {
        // onSuccess is handed to PlayPopView unchanged and receives a String from it. No dismiss
        // rules are set.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(
                        PlayPopView(
                                context,
                                onSuccess
                        )
                ).show()
    }

    /**
     * 底部rv弹窗
     */
    fun showBottomRv(
            context: Context,
            list: MutableList<String>,
            funticon: (BottomRvPopView,position:Int,value:String) -> Unit
    ) {
        // funticon receives the popup, the clicked position and the matching String. This lets the
        // caller close the popup and act on the choice in one place.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(
                        BottomRvPopView(
                                context,
                                list,
                                funticon
                        )
                ).show()
    }

    /**
     * 选择校区
     */
    fun showBrushView(
            context: Context,
            view: View,
            data: MutableList<SchedulesCampuse>,
            index:Int,
            onDataBack: (Int,String, Int) -> Unit
    ) {
        // data, index and onDataBack are forwarded unchanged to SchoolPopView. The three values
        // onDataBack receives are defined by that view. The popup opens below the anchor with a
        // dimmed background.
        XPopup.Builder(context).popupPosition(PopupPosition.Bottom)
                .hasShadowBg(true)
                .atView(view)
                .asCustom(SchoolPopView(context,data,index,onDataBack)).show()
    }   /**
     * 选择学生
     */
    fun showStudentBrushView(
            context: Context,
            view: View,
            data: MutableList<Student>,
            index:Int,
            onDataBack: (Int,String, Int) -> Unit
    ) {
        // Mirrors showBrushView exactly, except that it lists Student items through
        // StudentPopView.
        XPopup.Builder(context).popupPosition(PopupPosition.Bottom)
                .hasShadowBg(true)
                .atView(view)
                .asCustom(StudentPopView(context,data,index,onDataBack)).show()
    }

    /**
     * 显示日历
     */
    fun showCalenDar(
            context: Context,
            selecTime:String,
            endTime:String,
            function: (Int, Int, Int) -> Unit
    ) {
        // selecTime and endTime are passed as unparsed Strings, so their format must match what
        // CalendarPopView expects. function receives three Ints from the view.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(CalendarPopView(context, selecTime, endTime, function)).show()
    }

    /**
     * 分享
     */
    fun showShare(
            context: Context,
            id:Int,
            type: ShareType,
            data:ShareData,
            wxchat: (SharePopView) -> Unit,
            wxFriend: (SharePopView) -> Unit,
            save: (SharePopView) -> Unit = {}
    ) {
        // save defaults to a no-op, so callers that only offer the two sharing actions can leave
        // it out.
        XPopup.Builder(context)
            .hasShadowBg(true)
                .asCustom(SharePopView(context,id,type,data, wxchat, wxFriend, save)).show()
    }
    /**
     * 邀请码
     */
    fun showInvite(
            context: Context,
            invitationCode:String,
    ) {
        // The invitation code is shown by InvitePopView. No callback is taken, so this popup
        // reports nothing back.
        XPopup.Builder(context)
            .hasShadowBg(true)
                .asCustom(InvitePopView(context,invitationCode)).show()
    }


    /**
     * 王者砍价分享
     */
    fun showBarShare(
        context: Context,
        num:Int,
        weChatFunction: (bar: BarGainPopView) -> Unit,
        imageFunction: (bar: BarGainPopView) -> Unit
    ) {
        // num and both handlers are forwarded unchanged. Each handler receives the BarGainPopView
        // instance, so it can dismiss the popup.
        XPopup.Builder(context)
            .hasShadowBg(true)
            .asCustom(BarGainPopView(context, num, weChatFunction, imageFunction)).show()
    }

    /**
     * 助力王者
     */
    fun showHelpBar(
        context: Context,
        help: HelpBarData,
        onClick: (bar: HelpBarGainView, count: Int) -> Unit
    ) {
        // onClick receives the popup and an Int count from HelpBarGainView, and the help data is
        // passed in as is.
        XPopup.Builder(context)
            .hasShadowBg(true)
            .asCustom(HelpBarGainView(context,help,onClick)).show()
    }

    /**
     * 殿堂王者结果
     */
    fun showBarGainResult(
        context: Context,
        status: Int,
        progress: Double,
        onClick: (bar: BarGainResultsView, count: Int) -> Unit
    ) {
        // status and progress go to the view unchanged. Reading them is up to BarGainResultsView.
        XPopup.Builder(context)
            .hasShadowBg(true)
            .asCustom(BarGainResultsView(context,status,progress,onClick)).show()
    }

    /**
     * 邀请拼团
     */
    fun showInviteGroup(
        context: Context,
        num: Int,
        wechat: (InviteGroupPopView) -> Unit,
        share: (InviteGroupPopView) -> Unit,
    ) {
        // Same builder setup as showOrderGroup. Only the popup class differs.
        XPopup.Builder(context)
            .hasShadowBg(true)
            .asCustom(InviteGroupPopView(context,num,wechat,share)).show()
    }

    /**
     * 订单结果
     */
    fun showOrderGroup(
        context: Context,
        num: Int,
        wechat: (OrderShareGroupView) -> Unit,
        share: (OrderShareGroupView) -> Unit,
    ) {
        // num and the two handlers are forwarded to OrderShareGroupView, and each handler receives
        // the view instance.
        XPopup.Builder(context)
            .hasShadowBg(true)
            .asCustom(OrderShareGroupView(context,num,wechat,share)).show()
    }

    /**
     * 显示上传文件
     */
    fun showUploadVideo(
            context: Context,
            tip:String
    ) : UploadVideoPopView{

       // The view is kept in a local so it can be returned after being shown.
       val view = UploadVideoPopView(context,tip)
        // Same dimmed, centred setup as the other plain popups.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(view).show()
        // Returning the instance lets the caller keep a handle on the upload popup after showing
        // it, for example to dismiss it later. This is the only function here that hands back its
        // view.
        return view
    }


}
