/*
 * Shows a centered consent dialog whose body text is built from styled spans, with four clickable
 * links that open ProtocolActivity, passing "contentType" as either "PROTOCOL" or
 * "PRIVACY_POLICY". The cancel button quits the whole app. The agree button stores the
 * "IS_SHOW_DEAL" flag and then passes the dialog to mOnSuccess. The dialog does not dismiss itself
 * when the user agrees, so closing it is left to that callback, which receives the instance.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.veldavio.base.common.onClick
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.ui.ProtocolActivity

class AgreementPopView(context: Context, private var mOnSuccess: (AgreementPopView) -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // Each setClickSpan call styles only the segment appended just before it, so a link's text
        // must be appended right before its setClickSpan. The false argument turns off
        // underlining, and all four links share one green color.
        SpanUtils.with(findViewById<TextView>(R.id.tv_centent))
            .appendLine("温馨提示")
            .appendLine("亲爱的用户，欢迎您使用良校择学APP！")
            .append("为了更好的保护您的个人权益，同时遵守相关监管要求，我们制定了")
            .append("《用户协议》").setClickSpan(
                Color.parseColor("#5ECC26"),
                false,
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Both link pairs open the same activity and differ only in this extra's
                        // value, so each pair's listeners are identical copies.
                        val intent = Intent(context, ProtocolActivity::class.java)
                        intent.putExtra("contentType", "PROTOCOL")
                        ActivityUtils.startActivity(intent)
                    }
                })
            .append("和").append("《隐私政策》").setClickSpan(
                Color.parseColor("#5ECC26"),
                false,
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = Intent(context, ProtocolActivity::class.java)
                        intent.putExtra("contentType", "PRIVACY_POLICY")
                        ActivityUtils.startActivity(intent)
                    }
                }
            )
            .appendLine("特意向您说明如下：")
            .appendLine("1、为向您提供基本服务，我们会遵循正当、合法、必要的原则收集和使用必要的信息；")
            .appendLine("2、基于您的授权，我们可能会收集和使用您的位置信息和设备信息，您有权拒绝或取消授权；")
            .appendLine("3、未经您的授权同意，我们不会将您的信息共享给第三方或用于您未授权的其他用途；")
            .appendLine("4、您可以对上述信息进行访问、更正、删除。")
            .append("5、您可以阅读完整版").append("《用户协议》").setClickSpan(
                Color.parseColor("#5ECC26"),
                false,
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = Intent(context, ProtocolActivity::class.java)
                        intent.putExtra("contentType", "PROTOCOL")
                        ActivityUtils.startActivity(intent)
                    }
                })
            .append("和").append("《隐私政策》").setClickSpan(
                Color.parseColor("#5ECC26"),
                false,
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = Intent(context, ProtocolActivity::class.java)
                        intent.putExtra("contentType", "PRIVACY_POLICY")
                        ActivityUtils.startActivity(intent)
                    }
                }
            ).appendLine("来了解更多详细信息。")
            .appendLine("6、如果您同意请点击下面的“同意并继续”按钮接受我们的服务。")
            .create()

        findViewById<TextView>(R.id.tv_cancel).onClick {
            AppUtils.exitApp()
        }
        findViewById<TextView>(R.id.tv_success).onClick {
            // The flag is written before the callback runs, so it is saved no matter what the
            // callback does with the dialog.
            AppPrefsUtils.putBoolean("IS_SHOW_DEAL", true)
            mOnSuccess(this)
        }

    }

    override fun getImplLayoutId() = R.layout.pop_agreement_view

    override fun getMaxWidth(): Int {
        // The width cap comes from the dp311 dimension resource, which getDimension returns in
        // pixels and which is then truncated to Int.
        return resources.getDimension(R.dimen.dp311).toInt()
    }


    override fun getMaxHeight(): Int {
        // Caps the height at 80% of the screen height in pixels, truncated; for example, 2345 px
        // gives 1876.
        return (ScreenUtils.getScreenHeight() * 0.8).toInt()
    }
}
