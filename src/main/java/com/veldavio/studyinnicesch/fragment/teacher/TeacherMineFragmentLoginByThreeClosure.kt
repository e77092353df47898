/*
 * Turns a finished third-party authorization into a BIND request on the presenter. When the
 * presenter's callback runs, it calls handleBindRefresh in the fragment's WebView so the page can
 * refresh. Start, error and cancel do nothing.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.util.Log
import android.webkit.WebView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.protocal.BindThirdReq
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 第三方授权回调: 拿到授权信息后绑定到当前账号, 再通知H5刷新
 */
class TeacherMineFragmentLoginByThreeClosure(private val fragment: TeacherMineFragment) : UMAuthListener {

    override fun onStart(platform: SHARE_MEDIA?) {
    }

    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
        // With no data map, the callback returns and nothing is sent.
        val map = data ?: return
        // WEIXIN uses openid and unionid. Any other platform uses uid, sends no union id and is
        // typed QQ.
        val thirdId = if (platform == SHARE_MEDIA.WEIXIN) map["openid"] else map["uid"]
        val unionId = if (platform == SHARE_MEDIA.WEIXIN) map["unionid"] else null
        val accountType = if (platform == SHARE_MEDIA.WEIXIN) "WX" else "QQ"
        fragment.mPresenter.bindThird(
            BindThirdReq("BIND", thirdId, accountType, unionId, map["name"], map["iconurl"])
        ) {
            // The WebView is looked up from the fragment view at callback time, and the script's
            // returned value is only logged.
            fragment.view!!.findViewById<WebView>(R.id.mWebView).evaluateJavascript(
                "javascript:handleBindRefresh()") { Log.e("绑定", "回传111") }
        }
    }

    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
    }

    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
    }

}
