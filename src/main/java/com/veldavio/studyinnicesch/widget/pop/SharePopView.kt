/*
 * Shows a bottom share sheet that renders the given data into a ShareView, builds a mini-program
 * page path and title from the share type, and wires buttons that share to WeChat, share an image
 * or save an image. Construction only stores the arguments. onCreate renders the views and
 * registers every click handler, and those handlers capture the path and title that onCreate
 * computes. After a share or a successful save, the matching constructor callback runs with this
 * popup; only cancel dismisses it.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BottomPopupView
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.saveBitmap
import com.veldavio.studyinnicesch.utils.ShareUtil
import com.veldavio.studyinnicesch.utils.getBitmap
import com.veldavio.studyinnicesch.widget.share.ShareView
import com.umeng.socialize.bean.SHARE_MEDIA

class SharePopView(
    context: Context,
    private val mId: Int,
    type: ShareType,
    data: ShareData,
    wxchat: (SharePopView) -> Unit,
    wxFriend: (SharePopView) -> Unit,
    save: (SharePopView) -> Unit,
) : BottomPopupView(context) {
    /**
     * Each callback runs after its action and receives this popup instance.
     */
    private var mWxchat = wxchat
    private var mWxFriend = wxFriend
    private var mSave = save
    private var mType = type
    private var mData = data
    override fun getImplLayoutId(): Int {
        return R.layout.share_pop_view
    }

    /**
     * The context must be an Activity, since every share and save handler casts it and the cast
     * throws otherwise.
     */
    override fun onCreate() {
        super.onCreate()
        // These stay empty for GROUP, BARGAIN, LIMIT and BARGAIN_IMAGE, so a WeChat link share of
        // those types gets an empty title and path.
        var code = ""
        var title = ""
        // The plain view is rendered for every type, because the friend-image share always reads
        // its bitmap.
        findViewById<ShareView>(R.id.share).startShare(mType, mId, mData)
        when (mType) {
            ShareType.COURSE -> {
                // Courses show the variant with the mini-program code instead of the plain share view
                findViewById<ShareView>(R.id.share).visibility = View.INVISIBLE
                findViewById<ShareView>(R.id.share_code).visibility = View.VISIBLE
                // Only this variant gets the extra true argument, and saving uses its bitmap when
                // the data is a course detail.
                findViewById<ShareView>(R.id.share_code).startShare(mType, mId, mData, true)
                // The query key encodes the type: id here, then bId, cId, tId, aId and nId below.
                // For example, mId 12 as BRAND gives homeIndex?bId=12&code= followed by the stored
                // invitationCode. Only courses add t=2.
                code =
                    "pages/home/homeIndex/homeIndex?id=${mId}&code=${AppPrefsUtils.getString("invitationCode")}&t=2"
                title = "课程"
            }
            ShareType.BRAND -> {
                findViewById<ShareView>(R.id.share).startShare(mType, mId, mData)
                code =
                    "pages/home/homeIndex/homeIndex?bId=${mId}&code=${AppPrefsUtils.getString("invitationCode")}"
                title = "品牌"
            }

            ShareType.CAMPUS -> {
                title = "校区"
                code =
                    "pages/home/homeIndex/homeIndex?cId=${mId}&code=${AppPrefsUtils.getString("invitationCode")}"
            }
            ShareType.TEACHER -> {
                title = "老师"
                code =
                    "pages/home/homeIndex/homeIndex?tId=${mId}&code=${AppPrefsUtils.getString("invitationCode")}"
            }
            ShareType.STUDENTS -> {
                title = "学生"
                code =
                    "pages/home/homeIndex/homeIndex?aId=${mId}&code=${AppPrefsUtils.getString("invitationCode")}"
            }
            ShareType.MESSAGE, ShareType.MESSAGE_VIDEO -> {
                title = "资讯"
                code =
                    "pages/home/homeIndex/homeIndex?nId=${mId}&code=${AppPrefsUtils.getString("invitationCode")}"
            }
            else -> {}
        }
        findViewById<AppCompatButton>(R.id.btn_cancel).onClick {
            dismiss()
        }
        findViewById<AppCompatImageView>(R.id.iv_wechat).onClick {
            // Course-detail data goes to WeChat as a rendered image of the plain view. Anything
            // else goes as a link built from the data url, the type title and the path computed
            // above.
            if (mData.isCourseDetail) {
                ShareUtil.shareImage(
                    context as Activity,
                    findViewById<ShareView>(R.id.share).getBitmap(),
                    SHARE_MEDIA.WEIXIN
                )
            } else {
                ShareUtil.shareWx(
                    context as Activity,
                    "",
                    mData.url,
                    title,
                    code
                )
            }
            mWxchat(this)
        }

        // The label repeats the icon's handler exactly.
        findViewById<AppCompatTextView>(R.id.tv_wechat).onClick {
            if (mData.isCourseDetail) {
                ShareUtil.shareImage(
                    context as Activity,
                    findViewById<ShareView>(R.id.share).getBitmap(),
                    SHARE_MEDIA.WEIXIN
                )
            } else {
                ShareUtil.shareWx(
                    context as Activity,
                    "",
                    mData.url,
                    title,
                    code
                )
            }
            mWxchat(this)
        }
        findViewById<AppCompatImageView>(R.id.iv_wechat_friend).onClick {
            // Unlike the WeChat image branch, this call names no platform, and the friend callback
            // runs for every type.
            ShareUtil.shareImage(context as Activity, findViewById<ShareView>(R.id.share).getBitmap())
            mWxFriend(this)
        }
        findViewById<AppCompatTextView>(R.id.tv_wechat_friend).onClick {
            ShareUtil.shareImage(context as Activity, findViewById<ShareView>(R.id.share).getBitmap())
            mWxFriend(this)
        }
        findViewById<AppCompatImageView>(R.id.iv_save).onClick {
            // For course-detail data, the code variant is saved instead of the plain view.
            val path = if (mData.isCourseDetail) {
                (context as Activity).saveBitmap(findViewById<ShareView>(R.id.share_code).getBitmap())
            } else {
                (context as Activity).saveBitmap(findViewById<ShareView>(R.id.share).getBitmap())
            }
            // A null or empty path counts as failure: a toast is shown and the save callback is
            // skipped. Otherwise the toast shows the path and the callback runs.
            if (path.isNullOrEmpty()) {
                (context as Activity).showToast("保存失败")
            } else {
                (context as Activity).showToast("成功保存到$path")
                mSave(this)
            }
        }
        // Same logic as the save icon above.
        findViewById<AppCompatTextView>(R.id.tv_save).onClick {
            val path = if (mData.isCourseDetail) {
                (context as Activity).saveBitmap(findViewById<ShareView>(R.id.share_code).getBitmap())
            } else {
                (context as Activity).saveBitmap(findViewById<ShareView>(R.id.share).getBitmap())

            }
            if (path.isNullOrEmpty()) {
                (context as Activity).showToast("保存失败")
            } else {
                (context as Activity).showToast("成功保存到$path")
                mSave(this)
            }
        }
    }
}
