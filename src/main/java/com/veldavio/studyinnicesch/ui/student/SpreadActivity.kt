/*
 * Shows the distribution dashboard: one presenter call fills the commission totals, a horizontal
 * list of courses to promote and a vertical list of per-course distribution records. The loaded
 * summary is kept in `info` so the rules page can be opened with it later. Taps lead to the course
 * list, the rules page, a course, a record's details, or a withdrawal step that depends on the
 * user's certificate status. A UI-thread event registered under "POINTS" runs the same fetch again
 * to refresh every view, and that key is unregistered in `onDestroy`.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.rmb
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.entity.CourseData
import com.veldavio.studyinnicesch.data.entity.DistributeCoursesData
import com.veldavio.studyinnicesch.data.entity.DistributionInfoData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.PointsCourseEvent
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.presenter.SpreadPresenter
import com.veldavio.studyinnicesch.presenter.view.SpreadView
import com.veldavio.studyinnicesch.ui.ApproveActivity
import com.veldavio.studyinnicesch.ui.WithdrawalActivity
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.utils.removeLastZero
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_spread.*
import org.jetbrains.anko.startActivity

/**
 * 分销推客
 */
class SpreadActivity : BaseMvpActivity<SpreadPresenter>(), SpreadView{

    /**
     * Stays null until the first fetch succeeds, so the rules button does nothing before then.
     */
    private var info: DistributionInfoData? = null

    /**
     * Horizontal course cards; `topIncome` is in hundredths, so 990 becomes 9.9 before
     * `removeLastZero` formats it, and the currency symbol is drawn at 0.64 size.
     */
    private var pointsAdapter = object : BaseQuickAdapter<CourseData, BaseViewHolder>(R.layout.recycle_item_points_view) {

        override fun convert(holder: BaseViewHolder, item: CourseData) {
            holder.getView<ImageView>(R.id.iv_image).loadImage(item.courseCover)
            holder.setText(R.id.tv_title, item.courseName)
            with(holder.getView<TextView>(R.id.tv_cumulative)){
                SpanUtils.with(this)
                    .append(rmb).setFontProportion(0.64f)
                    .append((item.topIncome/100.0).removeLastZero())
                    .create()
            }
        }
    }


    /**
     * Record rows; `totalIncome` is in hundredths like the other amounts.
     */
    private var pointsRecordAdapter = object : BaseQuickAdapter<DistributeCoursesData, BaseViewHolder>(R.layout.recycle_item_points_record) {

        override fun convert(holder: BaseViewHolder, item: DistributeCoursesData) {
            holder.getView<ImageView>(R.id.iv_image).loadImage(item.courseCover)
            holder.setText(R.id.tv_title, item.courseName)
                .setText(R.id.tv_cumulative,"累计收益 $rmb${(item.totalIncome/100.0).removeLastZero()}")
            with(holder.getView<TextView>(R.id.tv_value)){
                // SpanUtils applies `setFontProportion` to the span appended just before it, so
                // both labels shrink and the order count stays full size.
                SpanUtils.with(this)
                    .append("分销 ")
                    .setFontProportion(0.64f)
                    .append(item.orderNum.toString())
                    .append(" 单")
                    .setFontProportion(0.64f)
                    .create()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because `mPresenter` is only filled in by it.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        // The layout has to be set before ImmersionBar reads `tv_bar` through the synthetic view
        // lookup.
        setContentView(R.layout.activity_spread)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
            init()
        }
        // Adapters are attached here before the request, so the data that arrives later goes into
        // lists that are already bound.
        initView()
        initListener()
        initRequest()
    }

    private fun initRequest(){
        // Also called again by the "POINTS" event, so each refresh replaces all four totals and
        // both lists with new instances.
        mPresenter.sendDistributionInfo { data->
            info = data.distributionInfo
            tv_total_value.text = (data.distributionInfo.totalCommission/100.0).removeLastZero()
            tv_distribution.text = data.distributionInfo.totalDistributionNum.toString()
            tv_month.text = (data.distributionInfo.curMonthCommission/100.0).removeLastZero()
            tv_cumulative.text = (data.distributionInfo.totalDistributionAmount/100.0).removeLastZero()
            pointsAdapter.setNewInstance(data.courses)
            pointsRecordAdapter.setNewInstance(data.distributeCourses)

            // The empty view is only set when no records exist; once set, the adapter shows it
            // again whenever a later refresh is empty.
            if (pointsRecordAdapter.data.isNullOrEmpty()){
                pointsRecordAdapter.setEmptyView(R.layout.points_record_empty)
            }
        }

    }

    private fun initView() {
        rv_points.layoutManager = LinearLayoutManager(this@SpreadActivity, RecyclerView.HORIZONTAL, false)
        rv_points.adapter = pointsAdapter
        rv_points_record.layoutManager = LinearLayoutManager(this@SpreadActivity)
        rv_points_record.adapter = pointsRecordAdapter
        rv_points_record.addItemDecoration(object : Y_DividerItemDecoration(this) {
            override fun getDivider(itemPosition: Int): Y_Divider {
                // A bottom line of color 0, which is transparent, so it only adds a 16-wide gap
                // under each record row.
                return Y_DividerBuilder()
                    .setBottomSideLine(true, 0, 16f, 0f, 0f)
                    .create()
            }
        })
    }


    private fun initListener() {
        tv_more.onClick {
            startActivity<PointsCourseActivity>()
        }
        iv_more.onClick {
            startActivity<PointsCourseActivity>()
        }
        tv_rules.onClick {
            info?.let {
                // Hands the whole loaded summary to the rules page, which reads the rule HTML from
                // it.
                startActivity<SpreadRulesActivity>("data" to info)
            }
        }
        btn_mention.onClick {
            mPresenter.sendApprove {data->
                if (data == null){
                    XpopUtil.showCenterSingle(this@SpreadActivity,Gravity.CENTER,"您未进行实名认证，不可提现，快去学员端认证吧"){
                        startActivity<ApproveActivity>()
                        it.dismiss()
                    }
                    return@sendApprove
                }
                // "PASS" allows withdrawal, "WAIT_CHECK" opens verification with `isSetting` true,
                // and any other status shows the same prompt as a missing record.
                when (data.certificateStatus) {
                    "PASS" -> {
                        startActivity<WithdrawalActivity>()
                    }
                    "WAIT_CHECK" -> {
                        startActivity<ApproveActivity>("isSetting" to true)
                    }
                    else -> {
                        XpopUtil.showCenterSingle(this@SpreadActivity,Gravity.CENTER,"您未进行实名认证，不可提现，快去学员端认证吧"){
                            startActivity<ApproveActivity>()
                            it.dismiss()
                        }
                    }
                }
            }

        }
        pointsAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as CourseData
            // Cards with a null `courseType` ignore the tap.
            item.courseType?.let { this@SpreadActivity.startCoureseActivity(it,item.courseId) }
        }


        pointsRecordAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as DistributeCoursesData
            startActivity<PointsRecordActivity>("courseId" to item.courseId)
        }

        // Keyed by "POINTS", so a second registration under that key depends on how EventBus
        // handles duplicate keys.
        EventBus.register("POINTS", UI, PointsCourseEvent::class.java) {
            initRequest()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister("POINTS")
    }




}
