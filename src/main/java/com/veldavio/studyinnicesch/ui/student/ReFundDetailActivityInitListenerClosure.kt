/*
 * Handles a tap on the more button of the refund detail screen. It opens a popup list anchored to
 * the tv_more view that holds a single entry. Choosing that entry closes the list and opens a
 * confirmation dialog. Confirming passes the activity's refundId to the presenter's
 * sendCancelRefund, and its callback broadcasts a CANCEL RefundEvent and closes the activity.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.TextView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.RefundEvent
import com.veldavio.studyinnicesch.data.event.RefundType
import com.veldavio.studyinnicesch.utils.XpopUtil

// Shows the "more" menu; picking the cancel entry asks for confirmation before cancelling the refund.
internal class ReFundDetailActivityInitListenerClosure(
    private val activity: ReFundDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        XpopUtil.showMoreBlackView(
            activity,
            activity.findViewById<TextView>(R.id.tv_more),
            mutableListOf("取消退款")
        ) { more, adapter, view, position ->
            when (adapter.getItem(position) as String) {
                "取消退款" -> {
                    // The list is closed first so it does not stay open behind the confirmation
                    // dialog.
                    more.dismiss()
                    XpopUtil.showCenterView(
                        activity,
                        "确定取消退款？ \n取消不可再次申请哦~",
                        "否",
                        "是",
                        0,
                        { it.dismiss() },
                        {
                            activity.mPresenter.sendCancelRefund(activity.refundId) {
                                // Posting before finish() lets subscribers update their copy of
                                // this refund to CANCELED while the detail screen closes.
                                EventBus.post(RefundEvent(activity.refundId, "CANCELED", RefundType.CANCEL))
                                activity.finish()
                            }
                        }
                    )
                }
                else -> {}
            }
        }
    }
}
