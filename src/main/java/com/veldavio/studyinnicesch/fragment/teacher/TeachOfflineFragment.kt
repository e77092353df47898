/*
 * Shows a teacher's offline courses as a paged list, fetched through the injected presenter and
 * added to a list adapter. Creating the view injects dependencies and registers the fragment as
 * the presenter's view before inflating. Once the view exists, the list is set up and page 1 is
 * requested. The presenter replies through onTeachOfflineCourseResult, and pageNo, shared by the
 * refresh callbacks and initData, sets which page the next request asks for.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.entity.TeachOfflineCourse
import com.veldavio.studyinnicesch.presenter.TeacherMainActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.TeacherMainView
import com.veldavio.studyinnicesch.widget.TagNameTextView

import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_teach_offline.*

class TeachOfflineFragment : BaseMvpFragment<TeacherMainActivityPresenter>(), TeacherMainView {

    // Page sent to the presenter: it starts at 1, is reset to 1 on refresh and is raised before
    // each load-more, so after two load-mores it is 3.
    private var pageNo = 1

    private lateinit var adapter: BaseQuickAdapter<TeachOfflineCourse, BaseViewHolder>

    companion object {
        @JvmStatic
        fun newInstance() = TeachOfflineFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs first so that mPresenter is set before setMView is called on it.
        AndroidSupportInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_teach_offline, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView();
        initData();
    }

    // An empty page marks the refresh layout as having no more data. A non-empty page is appended
    // after the current items, so pages build up until a refresh clears them.
    override fun onTeachOfflineCourseResult(result: List<TeachOfflineCourse>) {
        if (result.isEmpty()) {
            refresh.setNoMoreData(true)
        }
        refresh.finishAction()
        adapter.addData(result)
    }


    private fun initView() {
        adapter =
            object : BaseQuickAdapter<TeachOfflineCourse, BaseViewHolder>(R.layout.item_teach_course) {
                override fun convert(holder: BaseViewHolder, item: TeachOfflineCourse) {
                    holder.getView<TagNameTextView>(R.id.tvText).setTagText(
                        item.categoryName,
                        item.courseName
                    )
                    holder.setText(R.id.tvSchool, item.campusName)
                        .setText(R.id.tvClassNumber, item.classNum)
                }
            }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.setEmptyView(getEmptyView(context!!, "暂无课程~"))
        // A tap opens the tapped row's course by its courseId, with the "OFFLINE" type.
        adapter.onItemClick { _, position ->
            startCoureseActivity("OFFLINE", adapter.data[position].courseId, true)
        }
        // Pull to refresh reloads from the first page; load more requests the next page
        refresh.onRefreshListener({
            pageNo = 1
            // Clearing before the request keeps page 1 from being appended after the old items.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }, {
            pageNo++
            initData()
        })
    }

    private fun initData() {
        mPresenter.offlineCourse(pageNo)
    }
}
