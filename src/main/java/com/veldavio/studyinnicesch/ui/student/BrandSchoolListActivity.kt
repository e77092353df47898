/*
 * Shows a paged list of one brand's campuses and opens a campus detail screen on tap. onCreate
 * reads the brand id and title from the intent, wires the list and pull-to-refresh in initView,
 * then asks the presenter for the first page through initData. pageNo is shared state: refresh
 * resets it to 1, load-more increments it, and the result callback reads it to decide whether to
 * replace or append rows. The presenter answers through onAllBrandSchoolListResult or
 * onEmptyAllBrandSchoolListResult.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.text.Html
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.BrandSchoolListActivityBean
import com.veldavio.studyinnicesch.div.DividerBrandDetailPadding
import com.veldavio.studyinnicesch.presenter.BrandSchoolListActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.BrandSchoolListActivityView
import com.veldavio.studyinnicesch.utils.toScore
import com.luck.picture.lib.tools.ToastUtils

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_brand_school_list.*

import org.jetbrains.anko.startActivity

/**
 * 品牌详情-所有分校
 */
class BrandSchoolListActivity : BaseMvpActivity<BrandSchoolListActivityPresenter>(), BrandSchoolListActivityView {
    /**
     * Page sent to the presenter; read again when results arrive to choose between replacing and
     * appending.
     */
    private var pageNo = 1
    /**
     * Stays 0 when the intent carries no "brandId", which initData treats as missing.
     */
    private var brandId = 0
    private lateinit var adapterSchool: BaseQuickAdapter<BrandSchoolListActivityBean, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before mPresenter is used on the next line, and the view is attached
        // before super.onCreate.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand_school_list)
        ImmersionBar.with(this)
            .statusBarColor(R.color.clarity)
            .statusBarDarkFont(true)
            .titleBarMarginTop(ttBrandSchoolListTitle)
            .init()
        // The title is only overwritten when the intent supplies one.
        intent.getStringExtra("title")?.let { ttBrandSchoolListTitle.setTitleText(it) }
        brandId = intent.getIntExtra("brandId", 0)
        initView()
        initData()
    }

    private fun initData() {
        // Without a brand id no request is made, so only a toast is shown.
        if (brandId == 0) {
            ToastUtils.s(this, "品牌Id为空")
            return
        }
        mPresenter.brandCampusesList(brandId, pageNo)
    }

    private fun initView() {
        adapterSchool = object : BaseQuickAdapter<BrandSchoolListActivityBean, BaseViewHolder>(R.layout.item_index_recommend_school) {
            override fun convert(holder: BaseViewHolder, item: BrandSchoolListActivityBean) {
                holder.getView<ImageView>(com.veldavio.base.R.id.ivImage).loadImage(item.campusCover)
                holder.setText(R.id.tvTitle, item.campusName)
                    .setText(R.id.tvKey, item.distance.toKilometer())
                    .setText(R.id.tvClass, item.tags.replace(";", "/"))
                    .setText(R.id.tvDetail, Html.fromHtml("<font color='#5FCC27'>${item.courseNum}</font>门课程 · <font color=#5FCC27>${item.teacherNum}</font>位老师"))
                    .setText(R.id.tvScore, item.score.toScore())
            }
        }
        rvBrandSchoolList.adapter = adapterSchool
        rvBrandSchoolList.layoutManager = LinearLayoutManager(this)
        rvBrandSchoolList.addItemDecoration(DividerBrandDetailPadding(this))
        // The position indexes the adapter's data directly, so the tapped campus's id goes to
        // SchoolDetailActivity.
        adapterSchool.onItemClick { _, position ->
            startActivity<SchoolDetailActivity>(
                "campusId" to adapterSchool.data[position].campusId,
            )
        }

        // The first lambda handles pull-to-refresh by restarting at page 1; the second handles
        // load-more by requesting the next page.
        srfBrandSchoolList.onRefreshListener({
            pageNo = 1
            initData()
        }, {
            pageNo += 1
            initData()
        })
    }

    override fun onAllBrandSchoolListResult(t: MutableList<BrandSchoolListActivityBean>) {
        srfBrandSchoolList.finishAction()
        if (pageNo == 1) {
            adapterSchool.setList(t)
        } else {
            adapterSchool.addData(t)
        }
        // A page with fewer than 10 rows is treated as the last, e.g. 7 rows on page 3 disables
        // further load-more.
        if (t.size < 10) {
            srfBrandSchoolList.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onEmptyAllBrandSchoolListResult() {
        // Only sets the empty view; rows already in the adapter are not cleared here.
        adapterSchool.setEmptyView(getEmptyView("暂无校区~"))
    }
}
