/*
 * Shows a ranked list of bookable audition courses under a banner image, both filled from one
 * presenter request. onCreate runs in a fixed order: injection and view wiring, window setup, then
 * the RecyclerView, the listeners and finally the request. The presenter's callback hands back one
 * response that supplies both the banner picture and the adapter's list. Tapping a row opens the
 * course screen in "PLATFORM_AUDITION" mode for that row's courseId.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.entity.ActivityData
import com.veldavio.studyinnicesch.presenter.AboutWorkPresenter
import com.veldavio.studyinnicesch.presenter.view.AboutWorkView
import com.veldavio.studyinnicesch.utils.moneyUI
import dagger.android.AndroidInjection

class AboutWorkActivity : BaseMvpActivity<AboutWorkPresenter>(), AboutWorkView {

    /**
     * salePrice is divided by 100.0 before display, so a salePrice of 1990 is shown as 19.9.
     */
    private val adapter = object : BaseQuickAdapter<ActivityData, BaseViewHolder>(R.layout.recycle_item_about_work) {
        override fun convert(holder: BaseViewHolder, item: ActivityData) {
            holder.getView<ImageView>(R.id.iv_course_image).loadImage(item.courseCover)
            holder.setText(R.id.tv_course_title, item.courseName)
                    .setText(R.id.tv_buy_num, "${item.saleNum} 人已购买")
                    .setText(R.id.tv_over_count, "/${item.totalAuditionNum}次")
            holder.getView<TextView>(R.id.tv_price).moneyUI(0.65f, (item.salePrice / 100.0))
            // Only positions 0, 1 and 2 get a badge. The else branch hides it so that a recycled
            // holder never keeps an earlier row's badge.
            when (holder.layoutPosition) {
                0 -> holder.setVisible(R.id.iv_ranking, true).setImageResource(R.id.iv_ranking, R.mipmap.one_st)
                1 -> holder.setVisible(R.id.iv_ranking, true).setImageResource(R.id.iv_ranking, R.mipmap.two_st)
                2 -> holder.setVisible(R.id.iv_ranking, true).setImageResource(R.id.iv_ranking, R.mipmap.three_st)
                else -> holder.setGone(R.id.iv_ranking, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // mPresenter is usable only after injection, so inject comes first and the view is
        // attached before super.onCreate.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_work)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            // Pushes the back button down by the status-bar height, because the layout draws under
            // the status bar.
            titleBarMarginTop(findViewById<View>(R.id.iv_back))
            init()
        }
        initView()
        initListener()
        initRequest()
    }

    private fun initRequest() {
        // One response fills both the banner and the list. An empty activities list leaves the
        // empty view from initView on screen.
        mPresenter.sendReserveActivitys {
            findViewById<AppCompatImageView>(R.id.iv_url).loadImage(it.activityConfig.activityPicture)
            adapter.setNewInstance(it.activities)
        }
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_about).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_about).adapter = adapter
        // Inflated against the RecyclerView for layout params but not attached (false), because
        // the adapter attaches it itself.
        adapter.setEmptyView(layoutInflater.inflate(R.layout.about_work_empty_view, findViewById<RecyclerView>(R.id.rv_about),false))
    }

    private fun initListener() {
        // This lambda's adapter parameter shadows the field, so getItem reads from the adapter
        // that was clicked.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ActivityData
            startCoureseActivity(this, "PLATFORM_AUDITION", item.courseId)
        }
        findViewById<ImageView>(R.id.iv_back).onClick {
            finish()
        }
    }
}
