/*
 * Shows the adviser's courses as a paged list with pull-to-refresh and load-more, fed by the
 * presenter's adviserCourse callback. pageNo is the state shared by refresh, load-more and
 * onError. Refresh resets it to 1 and clears the list, load-more increments it, and onError undoes
 * a failed increment and shows the view stub. onViewCreated calls initView before initData,
 * because initView assigns the lateinit adapter that initData's callback uses.
 */
package com.veldavio.studyinnicesch.fragment.adviser

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.entity.AdviserCourseBean
import com.veldavio.studyinnicesch.presenter.AdviserMainActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.AdviserMainView
import com.veldavio.studyinnicesch.ui.teacher.BindSchoolActivity
import com.veldavio.studyinnicesch.ui.adviser.SearchCourseActivity
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_adviser_course.*
import org.jetbrains.anko.support.v4.startActivity

/**
 * 顾问课程Fragment
 */
class AdviserCourseFragment : BaseMvpFragment<AdviserMainActivityPresenter>(), AdviserMainView {
    private lateinit var adapter: BaseQuickAdapter<AdviserCourseBean, BaseViewHolder>
    /**
     * Page to request next, starting at 1.
     */
    private var pageNo = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection runs first so that mPresenter is set before the next line hands it this view.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_adviser_course, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).apply {

            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(titleContainer)
        }.init()
        // Reversing these two calls could reach the adapter before it is assigned and throw
        // UninitializedPropertyAccessException.
        initView()
        initData()
    }

    private fun initView() {
        tvBindSchool.onClick { startActivity<BindSchoolActivity>() }
        tvBindSchool.text = Html.fromHtml("请先绑定校区,<font color=#5ECC26>前往绑定></font>")
        tvTitleText.onClick { startActivity<SearchCourseActivity>() }
        adapter = CourseAdapter(R.layout.item_advirse_course)
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(context)
        // context!! throws if the fragment is not attached when this runs.
        adapter.setEmptyView(context!!.getEmptyView("暂无课程~"))
        //打开课程
        adapter.setOnItemClickListener { _, _, position ->
            startCoureseActivity(adapter.data[position].courseType, adapter.data[position].courseId, false, true)
        }
        // First lambda handles refresh, second handles load-more. For example, after pages 1 to 3
        // are loaded, a refresh empties the list and requests page 1 again.
        sfView.onRefreshListener({
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }, {
            pageNo++
            initData()
        })
    }

    private fun initData() {
        mPresenter.adviserCourse(pageNo) {
            // A successful response hides the school-binding stub, whatever page it was for.
            vsViewSchoolEmpty.visibility = View.GONE
            // An empty page stops further load-more. The empty list is still passed to addData,
            // which adds nothing.
            if (it.isEmpty()) {
                sfView.setNoMoreData(true)
            }
            sfView.finishAction()
            adapter.addData(it)
        }
    }

    override fun onError(text: String, code: String) {
        vsViewSchoolEmpty.visibility = View.VISIBLE
        // Undoes a load-more increment so the same page is asked for again. For example, if page 3
        // fails, pageNo drops back to 2 and the next load-more requests 3 again. A failed page 1
        // stays at 1.
        if (pageNo > 1) pageNo--
        sfView.finishAction()
    }
}
