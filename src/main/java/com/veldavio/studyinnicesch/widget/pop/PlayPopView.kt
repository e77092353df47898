/*
 * Bottom popup for choosing between WeChat and Alipay payment and then confirming. Tapping a label
 * swaps the two check icons and the two flags. The pay button turns the flags into a type code,
 * passes it to mOnSuccess and then dismisses the popup.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BottomPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R

class PlayPopView(
    context: Context,
    private var mOnSuccess: (String) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_play_view
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).onClick { dismiss() }
        findViewById<TextView>(R.id.tv_wechat).onClick {
            findViewById<ImageView>(R.id.iv_wechat).setImageResource(R.mipmap.choosed)
            findViewById<ImageView>(R.id.iv_alipay).setImageResource(R.mipmap.choose)
            isWecht = true
            isAlipay = false
        }
        findViewById<TextView>(R.id.tv_alipay).onClick {
            findViewById<ImageView>(R.id.iv_alipay).setImageResource(R.mipmap.choosed)
            findViewById<ImageView>(R.id.iv_wechat).setImageResource(R.mipmap.choose)
            isWecht = false
            isAlipay = true
        }
        findViewById<AppCompatTextView>(R.id.tv_play).onClick {
            // Alipay wins when its flag is set, otherwise WeChat gives "WX". Both handlers always
            // set the flags as opposites, and the flags start on WeChat, so the result is "WX" or
            // "ALI" and the empty fallback is never reached.
            var payType = if (isWecht) "WX" else ""
            payType = if (isAlipay) "ALI" else payType
            mOnSuccess(payType)
            dismiss()
        }
    }

    /**
     * Starts true, so confirming without tapping either label gives "WX".
     */
    private var isWecht = true


    private var isAlipay = false

}
