/*
 * Shows a confirmation dialog for accepting a refund on the detail screen. Its first callback only
 * dismisses the dialog, and its second sends the activity's refundId through the presenter's
 * sendConfirmRefund.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.RefundEvent
import com.veldavio.studyinnicesch.data.event.RefundType
import com.veldavio.studyinnicesch.utils.XpopUtil

// Asks the user to confirm that the refund was received, then marks it finished.
internal class ReFundDetailActivityInitListenerClosure4(
    private val activity: ReFundDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        XpopUtil.showCenterView(
            activity,
            "同意表示您已拿到校区的退款，确 定同意？同意后，该笔订单报名的 班级剩余课程安排及相关数据将不 可查看~",
            "否",
            "是",
            0,
            { it.dismiss() },
            {
                activity.mPresenter.sendConfirmRefund(activity.refundId) {
                    // Inside the presenter's callback, a FINISHED RefundEvent with the same
                    // refundId is broadcast before the screen is closed.
                    EventBus.post(RefundEvent(activity.refundId, "FINISHED", RefundType.FINISHED))
                    activity.finish()
                }
            }
        )
    }
}
