/*
 * Shows a paged, pull-to-refresh list of class feedback entries and opens a dialog with the full
 * feedback text when an entry is tapped. onCreate injects dependencies and links the presenter to
 * this view, then builds the list and asks for page one. Refresh and load-more both go through the
 * presenter, which answers through courseFeedbackListResult. That callback reads the shared pageNo
 * to decide whether to replace or append rows.
 */
package com.veldavio.studyinnicesch.ui.student

import android.animation.Animator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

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
import com.veldavio.studyinnicesch.data.entity.FeedbackBean
import com.veldavio.studyinnicesch.div.DividerItemTen
import com.veldavio.studyinnicesch.presenter.ClassFeedbackActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.ClassFeedbackView

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_class_feedback.*

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.utils.AnimatorHelper

class ClassFeedbackActivity : BaseMvpActivity<ClassFeedbackActivityPresenter>(),
    ClassFeedbackView {

    /**
     * Page currently requested. It is reset to 1 on refresh, advanced on load-more, and read back
     * when results arrive.
     */
    private var pageNo = 1

    private lateinit var adapter: BaseQuickAdapter<FeedbackBean, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before mPresenter is touched, because
        // mPresenter is supplied by injection.
        AndroidInjection.inject(this)
        // The view must be attached before initData sends the first request, so the result
        // callback has a target.
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_feedback)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(myClassFeedBackTitle)
            .init()
        initView()
        initData()
    }

    private fun initView() {
        adapter = object :
            BaseQuickAdapter<FeedbackBean, BaseViewHolder>(R.layout.item_rv_class_feed_back) {
            override fun convert(holder: BaseViewHolder, item: FeedbackBean) {
                holder.getView<ImageView>(R.id.ivStudentHead).loadImage(item.avatar)
                // Keeps everything after the first five characters of the date, and the first five
                // characters of each time. All three strings must be at least five characters
                // long, or substring throws.
                val date = item.scheduleDate.substring(5)
                val start = item.startTime.substring(0, 5)
                val end = item.endTime.substring(0, 5)
                holder.setText(R.id.tvClassTitle, item.courseName)
                        .setText(R.id.tvClassTime, "$date $start-$end")
                        .setText(R.id.tvClassCampus, item.campusName)
                        .setText(R.id.tvClassName, item.className)
                        .setText(R.id.tvSchoolAddress, item.classroomName)
                        .setText(R.id.tvStudentName, item.realname)
            }
        }
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(this)
        adapter.setEmptyView(getEmptyView("暂无课堂反馈"))
        // Tapping a row opens a centered, dimmed dialog that slides in from the bottom and shows
        // that row's full feedback text.
        adapter.onItemClick { adapter, position ->
            val item = adapter.data[position] as FeedbackBean
            AnyLayer.dialog(this)
                .contentView(R.layout.dialog_feedback_detail)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .contentAnimator(object : Layer.AnimatorCreator {
                    override fun createInAnimator(target: View): Animator? {
                        return AnimatorHelper.createBottomInAnim(target)
                    }

                    override fun createOutAnimator(target: View): Animator? {
                        return AnimatorHelper.createBottomOutAnim(target)
                    }
                })
                .onClick({ layer, _ ->
                    layer.dismiss()
                }, R.id.tvFeedbackContent, R.id.tvConfirm)
                .bindData { layer ->
                    val tv = layer.getView<TextView>(R.id.tvFeedbackContent)!!
                    tv.text = item.feedbackContent
                }
                .show()
        }
        rvView.addItemDecoration(DividerItemTen(this))
        // The first lambda handles pull-to-refresh and the second handles load-more.
        srfView.onRefreshListener({
            pageNo = 1
            // Turns load-more back on, since an earlier short page may have switched it off.
            srfView.setEnableLoadMore(true)
            mPresenter.getCourseFeedbackList(pageNo)
        }, {
            pageNo++
            mPresenter.getCourseFeedbackList(pageNo)
        })
    }

    private fun initData() {
        mPresenter.getCourseFeedbackList(pageNo)
    }

    override fun courseFeedbackListResult(t: MutableList<FeedbackBean>) {
        srfView.finishAction()
        // A pageNo of 1 means a first load or a refresh, so the list is replaced; later pages are
        // appended.
        if (pageNo == 1) {
            adapter.setNewInstance(t)
        } else {
            adapter.addData(t)
        }
        // A page with fewer than 10 rows is treated as the last one. For example, 7 rows on page 3
        // are appended and load-more stays off until the next refresh.
        if (t.size < 10) {
            srfView.setEnableLoadMore(false)
        }
    }
}
