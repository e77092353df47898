/*
 * Shows a paged list of the user's orders and lets the user act on each one; the "type" argument
 * can narrow the list to unpaid or finished orders. The first onResume after a view is created
 * sets up the list, listeners and event subscriptions, then sends the first request. initRequest
 * asks the presenter for page pageNo; page 1 replaces the rows and later pages are appended.
 * oldItem and oldPosition remember the row opened in details, so order events can remove or patch
 * that row. oldChilItem remembers the row whose button was tapped. isAli makes the next onResume
 * reload from page 1 after a payment.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.entity.OrderData
import com.veldavio.studyinnicesch.data.entity.PayData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.data.event.OrderEvent
import com.veldavio.studyinnicesch.data.event.OrderType
import com.veldavio.studyinnicesch.data.event.PayEvent
import com.veldavio.studyinnicesch.div.DividerItemF5
import com.veldavio.studyinnicesch.presenter.OrderPresenter
import com.veldavio.studyinnicesch.presenter.view.OrderView
import com.veldavio.studyinnicesch.ui.student.OrderDetailsActivity
import com.veldavio.studyinnicesch.ui.student.OrderEvaluationActivity
import com.veldavio.studyinnicesch.utils.AliPay
import com.veldavio.studyinnicesch.utils.wxPay
import com.veldavio.studyinnicesch.utils.TimesUtils
import com.veldavio.studyinnicesch.utils.XpopUtil

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.fragment_order.*

import org.jetbrains.anko.support.v4.startActivity

class OrderFragment : BaseMvpFragment<OrderPresenter>(), OrderView {
    /**
     * True while one-time setup is still pending; the first onResume clears it, and onDestroyView
     * sets it again so a recreated view is wired up once more.
     */
    private var mIsVisible = true
    /**
     * One-based page index: 1 replaces the adapter's rows, and any higher value appends to them.
     */
    var pageNo = 1
    private var type = -1//1 待支付, 2 已完成, 其他不筛选
    /**
     * Set before both the Alipay and the WeChat flow, despite the name; setPayRequest consumes it.
     */
    private var isAli = false
    private var orderStatus = ""
    internal var adapter: OrderFragmentAdapterClosure = OrderFragmentAdapterClosure(R.layout.recycle_item_order)
    /**
     * Stays -1 until a row is tapped; the CANCEL event writes the updated item back at this index.
     */
    private var oldPosition = -1
    private var oldItem: OrderData? = null
    private var oldChilItem: OrderData? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must run before setMView, because mPresenter is only available after inject.
        AndroidSupportInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_order, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): OrderFragment {
            val fragment = OrderFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        if (mIsVisible) {
            mIsVisible = false
            initView()
            initListener()
            initRequest()
        }
        // Runs on every resume, not just the first, so coming back from a payment screen can
        // trigger a reload.
        setPayRequest()
    }

    fun initRequest() {
        // The filter is re-read from the arguments on each request; with no arguments, type and
        // orderStatus keep their current values.
        arguments?.run {
            type = getInt("type", -1)
            orderStatus = when (type) {
                1 -> "NOT_PAY"
                2 -> "FINISHED"
                else -> ""
            }
        }
        // Example: a refresh sets pageNo to 1 and the result replaces all rows; load-more on page
        // 3 appends the result, and a null result on a later page appends nothing.
        mPresenter.sendOrders(pageNo, orderStatus) {
            if (pageNo == 1) {
                adapter.setNewInstance(it)
                refresh.finishRefresh()
            } else {
                it?.run { adapter.addData(it) }
                refresh.finishLoadMore()
            }
            // Load-more stays enabled only while the last page returned at least one order, so an
            // empty page ends paging.
            refresh.setEnableLoadMore(!it.isNullOrEmpty())
        }
    }

    private fun setEmptyView() {
        val inflate = layoutInflater.inflate(R.layout.item_msg_empty, recyclerView, false)
        inflate.findViewById<ImageView>(R.id.ivEmptyMsg).setImageResource(R.mipmap.blank_no_cle)
        inflate.findViewById<TextView>(R.id.tv_message).text = "这里什么都没有~"
        adapter.setEmptyView(inflate)
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemF5(context))
        setEmptyView()
    }

    private fun initListener() {
        // Refresh resets to page 1, while load-more increments pageNo before requesting, so page
        // numbers advance by one per swipe.
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                initRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo += 1
                initRequest()
            }
        })

        adapter.setFinish(OrderFragmentInitListenerClosure2(this))
        // Remembers the opened row and its index so that a later DELETE, CANCEL or REFUND event
        // can find it.
        adapter.setOnItemClickListener { adapter, view, position ->
            oldItem = this@OrderFragment.adapter.getItem(position)
            oldPosition = position
            startActivity<OrderDetailsActivity>("orderId" to oldItem!!.orderId)
        }
        adapter.addChildClickViewIds(R.id.itemTv2)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            oldChilItem = this@OrderFragment.adapter.getItem(position)
            when (view.id) {
                R.id.itemTv2 -> {
                    oldChilItem?.run {
                        // Inside run, this is the tapped order. CANCELED reopens its course,
                        // FINISHED opens evaluation only when commenting is allowed and not yet
                        // done, NOT_PAY starts payment, and WAIT_GROUP opens details. Any other
                        // status does nothing.
                        when (oldChilItem!!.orderStatus) {
                            "CANCELED" -> {
                                startCoureseActivity(courseType, courseId)
                            }
                            "FINISHED" -> {
                                if (allowCommentStatus && !commentStatus)
                                    startActivity<OrderEvaluationActivity>("commentStatus" to commentStatus, "orderId" to orderId, "courseType" to courseType)
                            }
                            "NOT_PAY" -> {
                                sendPay(this)
                            }
                            "WAIT_GROUP" -> {
                                startActivity<OrderDetailsActivity>("orderId" to oldChilItem!!.orderId)
                            }
                        }
                    }
                }
            }
        }
        // Events are matched only against oldItem, so events for any other order are ignored.
        // DELETE and REFUND remove the row, CANCEL copies the new status into the row at
        // oldPosition, and EVALUATION reloads from page 1.
        EventBus.register("order",
                UI,
                OrderEvent::class.java) { orderEvent ->
            when (orderEvent.status) {
                OrderType.DELETE -> {
                    oldItem?.run {
                        if (this.orderId == orderEvent.orderId) {
                            this@OrderFragment.adapter.remove(oldItem!!)
                        }
                    }
                }
                OrderType.CANCEL -> {
                    oldItem?.run {
                        if (orderId == orderEvent.orderId) {
                            oldItem!!.orderStatus = orderEvent.orderStatus
                            this@OrderFragment.adapter.setData(oldPosition, oldItem!!)
                        }
                    }
                }
                OrderType.REFUND -> {
                    oldItem?.run {
                        if (orderId == orderEvent.orderId) {
                            this@OrderFragment.adapter.remove(oldItem!!)
                        }
                    }
                }
                OrderType.EVALUATION -> {
                    pageNo = 1
                    initRequest()
                }
            }
        }
        // After a payment event, opens the details of the order whose button was last tapped; if
        // no button was tapped, nothing happens.
        EventBus.register("pay"
                , UI
                , PayEvent::class.java) { _ ->
            oldChilItem?.run {
                startActivity<OrderDetailsActivity>("orderId" to orderId)
            }
        }
    }

    private fun sendPay(item: OrderData) {
        // The payment chooser is shown only while the fragment has a context; the listener keeps
        // both the fragment and the order to pay.
        this@OrderFragment.context?.let {
            XpopUtil.showPlayView(it, OrderFragmentSendPayInlinedLetLambda1(this@OrderFragment, item))
        }
    }

    fun aliPay(it: PayData) {
        // Set before the payment starts, so the onResume after returning reloads the list. The
        // callback result "9000" shows one toast and any other result shows the other.
        isAli = true
        AliPay(this, it) {
            when (it) {
                "9000" -> showToast("成功")
                else -> showToast("失败")
            }
        }
    }

    fun setPayRequest() {
        if (isAli) {
            // Cleared before reloading, so each payment causes exactly one reload from page 1.
            isAli = false
            pageNo = 1
            initRequest()
        }
    }

    fun weChatPay(it: PayData?, orderNo: String) {
        LogUtils.e(orderNo)
        // Sets the same flag as aliPay, so the WeChat flow also reloads the list on the next
        // resume.
        isAli = true
        wxPay(this, it, orderNo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the same "order" and "pay" keys used in initListener and resets the paging
        // state, so the next view starts from page 1.
        TimesUtils.clearMap()
        EventBus.unregister("order")
        EventBus.unregister("pay")
        mIsVisible = true
        pageNo = 1
    }
}
