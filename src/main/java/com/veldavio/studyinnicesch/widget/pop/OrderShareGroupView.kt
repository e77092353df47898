/*
 * Centered popup that tells the user how many more people a group order needs and offers two share
 * actions plus a close button. The WeChat and share icons pass the popup to their callbacks
 * without dismissing it, and only the close icon dismisses it here.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R

class OrderShareGroupView(
    context: Context,
    num: Int,
    private var mWeChat: (OrderShareGroupView) -> Unit,
    private var mShare: (OrderShareGroupView) -> Unit,
) : CenterPopupView(context) {
    /**
     * Holds the constructor's num and is read only in onCreate, when the tip text is built.
     */
    private var mNum: Int = 0
    init {
        mNum = num
    }

    override fun getImplLayoutId(): Int {
        return R.layout.order_share_group_pop_view
    }

    override fun onCreate() {
        super.onCreate()
        // Only the count segment gets the colour, because SpanUtils styles the most recently
        // appended piece. With mNum 3, the tip reads 还差, then " 3 " highlighted, then the
        // invitation text.
        SpanUtils.with(findViewById<AppCompatTextView>(R.id.tv_tip))
            .append("还差").append(" ${mNum} ").setForegroundColor(Color.parseColor("#FFFFA200"))
            .append("人，赶快去邀请好友一起拼单吧~").create()
        findViewById<AppCompatImageView>(R.id.iv_wechat).onClick {
            mWeChat(this)
        }
        findViewById<AppCompatImageView>(R.id.iv_share).onClick {
            mShare(this)

        }
        findViewById<ImageView>(R.id.iv_close).onClick {

            dismiss()
        }
    }
}
