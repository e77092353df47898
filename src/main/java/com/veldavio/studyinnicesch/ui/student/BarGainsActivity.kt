/*
 * Shows a bargain campaign screen: a paged course list requested with the "BARGAIN" argument, plus
 * an optional header that lists the user's own bargains with progress bars and countdowns.
 * onCreate injects dependencies, then initView attaches the adapters, initListener wires paging,
 * clicks and the "sendBarGains" event, and initRequest starts the presenter calls. The callbacks
 * share some fields. pageNo and categoryId drive every sendAllCourse request, mBean feeds the
 * rules button, and studentId is passed when a course is opened. onDestroy clears the countdown
 * state in TimesUtils and unregisters the event key.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.BarGainConfigData
import com.veldavio.studyinnicesch.data.entity.BarGainsData
import com.veldavio.studyinnicesch.data.entity.ClazzsParcelab
import com.veldavio.studyinnicesch.data.entity.RulesData
import com.veldavio.studyinnicesch.data.event.BarGainsEvent
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.presenter.BarGainsPresenter
import com.veldavio.studyinnicesch.presenter.view.BarGainsView
import com.veldavio.studyinnicesch.utils.TimesUtils
import com.veldavio.studyinnicesch.utils.deleteUI
import com.veldavio.studyinnicesch.utils.format
import com.veldavio.studyinnicesch.utils.moneyUI
import com.veldavio.studyinnicesch.utils.removeLastZero
import com.veldavio.studyinnicesch.widget.Location
import com.veldavio.studyinnicesch.widget.TagTextView
import com.veldavio.studyinnicesch.widget.text.DownTimeItemTextView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_bar_gains.*
import org.jetbrains.anko.startActivity

/**
 * 砍价页
 */
class BarGainsActivity : BaseMvpActivity<BarGainsPresenter>(), BarGainsView {
    /**
     * Read from the "categoryId" intent extra in initView (default 0) and sent with every course
     * page request.
     */
    private var categoryId = 0
    /**
     * 1 means the response replaces the list; load-more increments it and a successful bargain
     * event resets it to 1.
     */
    private var pageNo = 1
    /**
     * Null until sendMyBarGain answers; while null, tapping the rules button does nothing.
     */
    private var mBean: BarGainConfigData? = null
    /**
     * Stays -1 until sendStudents answers, so a course opened before then receives -1.
     */
    private var studentId = -1

    private var adapter = object : BaseQuickAdapter<AllCourseBean, BaseViewHolder>(R.layout.recycle_item_bar_gains),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: AllCourseBean) {
            holder.getView<ImageView>(R.id.iv_course_icon).loadImage(item.courseCover)

            // Each present part gets a trailing "|" and the last character is then cut: brand "A"
            // and campus "B" give "A|B|" then "A|B"; only campus "B" gives "B"; neither gives "".
            var school = if (item.brandName.isNullOrEmpty())
                ""
            else
                "${item.brandName}|"
            if (!item.campusName.isNullOrEmpty())
                school += "${item.campusName}|"
            if (school.isNotEmpty())
                school = school.substring(0, school.length - 1)
            // Offline courses show their minimum prices, others their sale and original prices;
            // stored values are divided by 100, so 1990 becomes 19.9.
            val price = when (item.courseType) {
                "OFFLINE" -> item.minCoursePrice / 100.0
                else -> item.salePrice / 100.0
            }
            val oldPrice = when (item.courseType) {
                "OFFLINE" -> item.minOriginPrice / 100.0
                else -> item.originalPrice / 100.0
            }
            holder.setText(R.id.tv_store, school)
                .setText(R.id.tv_distance, item.distance.toKilometer())
                .setText(R.id.tv_buy_num, "${item.saleNum} 人已购买")
            holder.getView<TextView>(R.id.tv_price).moneyUI(0.65f, price)
            holder.getView<TextView>(R.id.tv_old_price).deleteUI(oldPrice)
            holder.getView<TagTextView>(R.id.tv_course_title).setContentAndTag(
                item.courseName,
                R.layout.layout_text_label_tag,
                SizeUtils.dp2px(6f),
                mutableListOf(R.drawable.radian_dp3_ef_shape),
                arrayListOf(item.categoryName),
                Location.LOCATION_LEFT
            )
            // A price of zero or less switches the button to the free style and the "点击免费拿" text,
            // otherwise the bargain style.
            holder.setBackgroundResource(
                R.id.btn_click,
                if (price <= 0) R.drawable.radian_dp22_f3_shape else R.drawable.radian_dp22_f0_fe_shape
            )
                .setText(R.id.btn_click, if (price <= 0) "点击免费拿" else "点击砍价拿")
        }
    }

    private var headAdapter =
        object : BaseQuickAdapter<BarGainsData, BaseViewHolder>(R.layout.recycle_item_bar_gains_head_item) {
            override fun convert(holder: BaseViewHolder, item: BarGainsData) {
                holder.getView<ImageView>(R.id.iv_icon).loadImage(item.courseCover)
                val pb = holder.getView<ProgressBar>(R.id.pb)
                // The remaining amount as a percentage of the total (bargained plus remaining); it
                // fills the "仅差" part of the text.
                val pro = (item.remainBargainPrice / (item.bargainedPrice + item.remainBargainPrice)) * 100
                SpanUtils.with(holder.getView<TextView>(R.id.tv_bargained))
                    .appendLine("已砍 ${(item.bargainedPrice / 100.0).removeLastZero()} 元，仅差 ${format(pro)}%")
                    .append("即可${(item.bargainPrice / 100.0).removeLastZero()}元得这个课程")
                    .create()
                // The bar's maximum is the total and its progress is the amount already bargained,
                // both in the stored units before division by 100.
                pb.max = (item.bargainedPrice + item.remainBargainPrice).toInt()
                pb.progress = item.bargainedPrice.toInt()

                val downTimeItemTextView = holder.getView<DownTimeItemTextView>(R.id.tv_down_time_item)
                // Starts a countdown keyed by the row position toward endTime, which is read with
                // the given pattern; when it ends, the lambda removes the row.
                TimesUtils.startDownTime(
                    holder.layoutPosition,
                    downTimeItemTextView,
                    item.endTime,
                    "yyyy-MM-dd HH:mm:ss"
                ) {
                    // The position is read again when the countdown ends, because the row may have
                    // moved since it was bound.
                    val layoutPosition = holder.layoutPosition
                    removeAt(layoutPosition)
                }
                // Hides the divider view under the last row only.
                if (holder.layoutPosition == data.size - 1)
                    holder.setVisible(R.id.view, false)
                else
                    holder.setVisible(R.id.view, true)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before mPresenter is used, and the view is set on the presenter
        // before super.onCreate.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bar_gains)
        // Dark status bar icons, with iv_back pushed below the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBarMarginTop(iv_back)
            .init()
        // initView attaches the adapter and initListener registers its handlers before the
        // requests in initRequest can deliver data.
        initView()
        initListener()
        initRequest()
    }

    private fun initRequest() {
        //我的砍价
        mPresenter.sendMyBarGain {
            mBean = it.activityConfig
            iv_url.loadImage(it.activityConfig.activityPicture)
            // The header is added only when the user has bargains; each response with bargains
            // inflates and adds one header.
            if (it.bargains.isNotEmpty()) addHead(it.bargains)
        }
        mPresenter.sendStudents {
            studentId = it[0].studentId
        }

        sendAllCourse()
    }

    private fun sendAllCourse() {
        mPresenter.indexAllCourse(pageNo, categoryId, null, null, "BARGAIN") {
            // Page 1 replaces the data and scrolls to the top, both on the first load and after a
            // refresh; later pages are appended.
            if (pageNo == 1) {
                adapter.setNewInstance(it.toMutableList())
                rv_bar_gains.scrollToPosition(0)
            } else adapter.addData(it)
            // An empty page ends paging, and any non-empty page re-enables it, so loading stops
            // only when the server returns nothing.
            if (it.isEmpty()) {
                adapter.loadMoreModule.isEnableLoadMore = false
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.isEnableLoadMore = true
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun addHead(bargains: List<BarGainsData>) {
        // Inflated with the list as parent for its layout params but not attached; addHeaderView
        // attaches it above the courses.
        val head = layoutInflater.inflate(R.layout.recycle_item_bar_gains_head, rv_bar_gains, false)
        val rvHead = head.findViewById<RecyclerView>(R.id.rv_head)
        rvHead.layoutManager = LinearLayoutManager(this)
        rvHead.adapter = headAdapter
        headAdapter.setNewInstance(bargains.toMutableList())
        adapter.addHeaderView(head)
        headAdapter.addChildClickViewIds(R.id.btn_go)
        // btn_go opens BargainInfoActivity with the course and bargain ids, only when checkLogin
        // returns true.
        headAdapter.setOnItemChildClickListener { adapter, view, i ->
            val item = headAdapter.getItem(i)
            when (view.id) {
                R.id.btn_go -> {
                    if (checkLogin(this@BarGainsActivity))
                        startActivity<BargainInfoActivity>(
                            "courseId" to item.courseId,
                            "bargainId" to item.bargainId
                        )
                }
            }
        }
    }

    private fun initView() {
        categoryId = intent.getIntExtra("categoryId", 0)
        rv_bar_gains.layoutManager = LinearLayoutManager(this)
        rv_bar_gains.adapter = adapter
        // Lets the bargains header stay visible together with the empty view when no courses come
        // back.
        adapter.headerWithEmptyEnable = true
        adapter.setEmptyView(layoutInflater.inflate(R.layout.about_work_empty_view, rv_bar_gains, false))
    }

    private fun initListener() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Advances to the next page before requesting it.
            pageNo++
            sendAllCourse()
        }
        iv_back.onClick { finish() }
        tv_rule.onClick {
            // The rules screen opens only after the campaign config has loaded.
            if (mBean != null)
                startActivity<RulesActivity>(
                    "data" to RulesData(
                        "砍价规则",
                        mBean!!.activityRule
                    )
                )
        }
        adapter.addChildClickViewIds(R.id.btn_click)
        // btn_click opens ClazzsActivity with the course id, activity type and the current
        // studentId, only when checkLogin returns true.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as AllCourseBean
            when (view.id) {
                R.id.btn_click -> {
                    if (checkLogin(this@BarGainsActivity))
                        startActivity<ClazzsActivity>(
                            "data" to ClazzsParcelab(
                                item.courseId,
                                item.activityType,
                                studentId = studentId
                            )
                        )
                }
                else -> {
                }
            }
        }
        //砍价 刷新
        EventBus.register("sendBarGains", UI, BarGainsEvent::class.java) {
            // A successful bargain reloads the course list from page 1; the header list is not
            // refreshed here.
            if (it.isSuccess) {
                pageNo = 1
                sendAllCourse()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears what TimesUtils keeps for the countdowns started in headAdapter, and removes the
        // same event key registered in initListener.
        TimesUtils.clearMap()
        EventBus.unregister("sendBarGains")
    }
}
