/*
 * Shows the "more" menu anchored to tv_more, filled from activity.showMoreList(), and acts on the
 * tapped entry by matching its exact label text. An entry that matches no label does nothing.
 * Delete and cancel each ask for confirmation in a centered dialog and then call the presenter
 * with orderId. Inside the presenter callback they close both dialogs, post an OrderEvent on
 * EventBus and finish the activity. Refund asks for confirmation and then opens RefundActivity.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import android.widget.TextView
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.OrderEvent
import com.veldavio.studyinnicesch.data.event.OrderType
import com.veldavio.studyinnicesch.utils.XpopUtil
import org.jetbrains.anko.startActivity

/**
 * Keeps the activity so it can read order state and the presenter whenever the listener fires.
 */
class OrderDetailsActivityInitListenerClosure2(private val activity: OrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        var isDismiss = true
        val list = activity.showMoreList()
        XpopUtil.showMoreBlackView(activity, activity.findViewById<TextView>(R.id.tv_more), list) { dialog, adapter, view, position ->
            when (adapter.getItem(position) as String) {
                "删除", "删除订单" ->{
                    // 删除订单
                    isDismiss = false
                    // The first lambda only closes this prompt. The second runs the deletion.
                    XpopUtil.showCenterView(activity,"删除订单后不可找回 是否继续删除？","取消","删除",Color.parseColor("#E24D24"), {
                        it.dismiss()
                    }  ){ it2->
                        activity.mPresenter.sendDeleteOrder(activity.orderId){
                            it2.dismiss()
                            dialog.dismiss()
                            // A DELETE event carries an empty status, while a CANCEL event carries
                            // "CANCELED".
                            EventBus.post(OrderEvent(activity.orderId, OrderType.DELETE, ""))
                            activity.finish()
                        }
                    }
                }
                "取消订单" ->{
                    // An order still waiting for its group to form cannot be cancelled from here.
                    if (activity.status=="WAIT_GROUP") {
                        activity.showToast("您正在参与拼团，不可取消，若24小时内拼团失败将自己取消订单")
                        // This returns from the menu lambda only, so the menu stays open and no
                        // confirmation is shown.
                        return@showMoreBlackView
                    }
                    // 取消订单
                    isDismiss = false
                    XpopUtil.showCenterView(activity,"您确定要取消订单？","取消","确定", onCancel = {
                        it.dismiss()
                    }) { it->
                        activity.mPresenter.sendCancelOrder(activity.orderId){
                            it.dismiss()
                            dialog.dismiss()
                            EventBus.post(OrderEvent(activity.orderId, OrderType.CANCEL, "CANCELED"))
                            activity.finish()
                        }
                    }
                }
                "投诉" ->{
                    // 投诉
                    activity.showToast("投诉")
                    // The menu closes at once because no confirmation follows.
                    dialog.dismiss()
                }
                // 申请退款
                "申请退款" ->{
                    isDismiss = false
                    // The prompt depends on isPin. When it is true, the text says the course is
                    // already consumed and the refund is handled offline.
                    XpopUtil.showCenterView(activity,
                            if (activity.isPin)
                                "您的课程已销课，需要提交退款申请，校区给您线下退款，是否申请退款？"
                            else "您的订单还未销课\n是否申请退款？"
                            ,"取消","申请退款",Color.parseColor("#E24D24"), {
                        it.dismiss()
                    }){
                        // The refund path makes no presenter call and does not finish this screen.
                        // It closes both dialogs after starting RefundActivity.
                        activity.startActivity<RefundActivity>(
                                "orderId" to activity.orderId,
                                "isPin" to activity.isPin)
                        it.dismiss()
                        dialog.dismiss()
                    }
                }
            }
        }
    }

}
