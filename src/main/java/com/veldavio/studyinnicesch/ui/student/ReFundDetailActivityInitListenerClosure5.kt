/*
 * Shows a confirmation dialog for cancelling the current refund, repeating the confirm step of the
 * more-menu listener without the menu. The first callback only dismisses the dialog.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.RefundEvent
import com.veldavio.studyinnicesch.data.event.RefundType
import com.veldavio.studyinnicesch.utils.XpopUtil

// Asks for confirmation, then cancels the refund request.
internal class ReFundDetailActivityInitListenerClosure5(
    private val activity: ReFundDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        XpopUtil.showCenterView(
            activity,
            "确定取消退款？ \n取消不可再次申请哦~",
            "否",
            "是",
            0,
            { it.dismiss() },
            {
                activity.mPresenter.sendCancelRefund(activity.refundId) {
                    // Inside the presenter's callback, a CANCEL RefundEvent with status CANCELED
                    // is posted, and then the detail screen finishes.
                    EventBus.post(RefundEvent(activity.refundId, "CANCELED", RefundType.CANCEL))
                    activity.finish()
                }
            }
        )
    }
}
