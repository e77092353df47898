/*
 * Shows combined search results as six stacked lists (campuses, brands, courses, teachers,
 * students, news), each with its own adapter and label. The fragment injects itself and registers
 * as the presenter's view in onCreateView. onViewCreated then builds every adapter before initData
 * sends a request. search() stores the keyword and resets the page, and it only clears and
 * re-requests while the fragment is resumed. If search() runs before onViewCreated, that later
 * initData call picks up the stored keyword. The presenter answers through onSearchResult or
 * onEmptyResult, which switch the category labels and the empty view.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.RecommendBrandBean
import com.veldavio.studyinnicesch.data.entity.SearchBean
import com.veldavio.studyinnicesch.data.entity.SearchCampuse
import com.veldavio.studyinnicesch.data.entity.SearchNew
import com.veldavio.studyinnicesch.data.entity.SearchStudent
import com.veldavio.studyinnicesch.data.entity.SearchTeacher
import com.veldavio.studyinnicesch.div.DividerItemLeft16Line
import com.veldavio.studyinnicesch.div.DividerItemSearchLine
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SearchView
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity
import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity
import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_search_multiple.*
import org.jetbrains.anko.startActivity

/**
 * 综合搜索结果fragment
 */
class SearchMultipleFragment : BaseMvpFragment<SearchActivityPresenter>(), SearchView {
    /**
     * Page number passed to the presenter; search() puts it back to 1 for every new keyword.
     */
    private var pageNo = 1
    /**
     * Stays empty until search() is called, and initData sends no request while it is empty.
     */
    private var searchWord = ""
    private lateinit var adapterSchool: BaseQuickAdapter<SearchCampuse, BaseViewHolder>
    private lateinit var adapterBrandBean: BaseQuickAdapter<RecommendBrandBean, BaseViewHolder>
    private lateinit var adapterNews: BaseQuickAdapter<SearchNew, BaseViewHolder>
    lateinit var adapterTeacher: BaseQuickAdapter<SearchTeacher, BaseViewHolder>
    lateinit var adapterStudent: BaseQuickAdapter<SearchStudent, BaseViewHolder>
    private lateinit var adapterCourseBean: BaseQuickAdapter<AllCourseBean, BaseViewHolder>

    /**
     * Shows the empty view and hides all six labels, but leaves adapter contents untouched, so
     * stale rows from an earlier search stay unless search() cleared them.
     */
    override fun onEmptyResult() {
        viewEmpty.visibility = View.VISIBLE
        tvSchoolLabel.visibility = View.GONE
        tvBrandLabel.visibility = View.GONE
        tvCourseLabel.visibility = View.GONE
        tvTeacherLabel.visibility = View.GONE
        tvStudentLabel.visibility = View.GONE
        tvNewsLabel.visibility = View.GONE
    }

    /**
     * addData appends rather than replaces, which is why search() empties every adapter before a
     * new request. Each label is shown only when its list has entries, e.g. null or empty campuses
     * gives a GONE school label even if other categories have results.
     */
    override fun onSearchResult(result: SearchBean) {
        viewEmpty.visibility = View.GONE
        if (result.campuses.isNullOrEmpty()) tvSchoolLabel.visibility = View.GONE else tvSchoolLabel.visibility = View.VISIBLE
        adapterSchool.addData(result.campuses)
        if (result.brands.isNullOrEmpty()) tvBrandLabel.visibility = View.GONE else tvBrandLabel.visibility = View.VISIBLE
        adapterBrandBean.addData(result.brands)
        if (result.courses.isNullOrEmpty()) tvCourseLabel.visibility = View.GONE else tvCourseLabel.visibility = View.VISIBLE
        adapterCourseBean.addData(result.courses)
        if (result.teachers.isNullOrEmpty()) tvTeacherLabel.visibility = View.GONE else tvTeacherLabel.visibility = View.VISIBLE
        adapterTeacher.addData(result.teachers)
        if (result.students.isNullOrEmpty()) tvStudentLabel.visibility = View.GONE else tvStudentLabel.visibility = View.VISIBLE
        adapterStudent.addData(result.students)
        if (result.news.isNullOrEmpty()) tvNewsLabel.visibility = View.GONE else tvNewsLabel.visibility = View.VISIBLE
        adapterNews.addData(result.news)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs first so mPresenter is set before this fragment is attached to it as its
        // view on the next line.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this
        // The base result is discarded; this fragment returns its own inflated layout instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_search_multiple, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come before initData so that every lateinit adapter exists before a result
        // callback appends to it.
        initView()
        initData()
    }

    private fun initView() {
        //学校
        adapterSchool = SearchMultipleFragmentInitViewClosure(this, R.layout.item_school_all)
        rvSchool.adapter = adapterSchool
        rvSchool.layoutManager = LinearLayoutManager(context)
        // The tapped row is looked up by position in the adapter's current data, so a click after
        // the list is cleared and refilled opens the new item at that position.
        adapterSchool.onItemClick { _, position ->
            requireActivity().startActivity<SchoolDetailActivity>("campusId" to adapterSchool.data[position].campusId)
        }

        //品牌 标签
        adapterBrandBean = SearchMultipleFragmentInitViewClosure3(R.layout.item_brand)
        rvBrand.adapter = adapterBrandBean
        rvBrand.layoutManager = LinearLayoutManager(context)
        adapterBrandBean.onItemClick { _, position ->
            requireActivity().startActivity<BrandDetailActivity>("brandId" to adapterBrandBean.data[position].brandId)
        }

        //课程 标签
        adapterCourseBean = SearchMultipleFragmentInitViewClosure5(this, R.layout.item_index_class_recommend_class)
        rvCourse.adapter = adapterCourseBean
        rvCourse.layoutManager = LinearLayoutManager(context)
        // Both course type and id come from the same row and are handed to startCoureseActivity,
        // which picks the screen to open.
        adapterCourseBean.onItemClick { _, position ->
            startCoureseActivity(
                adapterCourseBean.data[position].courseType, adapterCourseBean.data[position].courseId
            )
        }

        //老师
        adapterTeacher = SearchMultipleFragmentInitViewClosure7(this, R.layout.item_index_teacher_all)
        rvTeacher.adapter = adapterTeacher
        rvTeacher.layoutManager = LinearLayoutManager(context)
        // context!! throws if the fragment is no longer attached to a context when initView runs.
        rvTeacher.addItemDecoration(DividerItemSearchLine(context!!))
        // Marks tvAttention as a clickable child view, so its taps go to the child click listener
        // below and not to the row's detail click.
        adapterTeacher.addChildClickViewIds(R.id.tvAttention)
        adapterTeacher.onItemClick { _, position ->
            requireActivity().startActivity<TeacherDetailActivity>("visitTeacherId" to adapterTeacher.data[position].teacherId)
        }
        adapterTeacher.setOnItemChildClickListener(SearchMultipleFragmentInitViewClosure9(this@SearchMultipleFragment))

        //学生
        adapterStudent = SearchMultipleFragmentInitViewClosure10(R.layout.item_index_student_all)
        rvStudent.adapter = adapterStudent
        rvStudent.layoutManager = LinearLayoutManager(context)
        adapterStudent.onItemClick { _, position ->
            requireActivity().startActivity<StudentDetailActivity>("visitAccountId" to adapterStudent.data[position].accountId)
        }
        // Same pattern as teachers: tvAttention taps go to the child listener, while row taps open
        // the student detail.
        adapterStudent.addChildClickViewIds(R.id.tvAttention)
        adapterStudent.setOnItemChildClickListener(SearchMultipleFragmentInitViewClosure12(this@SearchMultipleFragment))

        //资讯
        adapterNews = SearchMultipleFragmentInitViewClosure13(R.layout.item_index_info1)
        rvNews.adapter = adapterNews
        rvNews.layoutManager = LinearLayoutManager(context)
        rvNews.addItemDecoration(DividerItemLeft16Line(context!!))

        // Routes by newsType: null or empty shows a toast and stops, "ARTICLE" opens the article
        // screen and "VIDEO" opens the video screen. Any other value matches neither branch, so
        // the tap does nothing.
        adapterNews.onItemClick { _, position ->
            if (adapterNews.data[position].newsType.isNullOrEmpty()) {
                ToastUtils.s(context, "资讯类型为空")
                return@onItemClick
            }
            when (adapterNews.data[position].newsType) {
                "ARTICLE" -> {
                    requireActivity().startActivity<NewsDetailActivity>("newsId" to adapterNews.data[position].newsId)
                }
                "VIDEO" -> {
                    requireActivity().startActivity<VideoNewsDetailActivity>("newsId" to adapterNews.data[position].newsId)
                }
            }
        }
    }

    /**
     * Keyword and page are stored on every call. Clearing and re-requesting only happen while
     * resumed, so a call made while not resumed just stores the keyword for a later initData.
     */
    fun search(searchWord: String) {
        this.searchWord = searchWord
        pageNo = 1
        if (isResumed) {
            // Each adapter is emptied and notified before the new request, because onSearchResult
            // only appends.
            adapterSchool.data.clear()
            adapterSchool.notifyDataSetChanged()
            adapterBrandBean.data.clear()
            adapterBrandBean.notifyDataSetChanged()
            adapterCourseBean.data.clear()
            adapterCourseBean.notifyDataSetChanged()
            adapterTeacher.data.clear()
            adapterTeacher.notifyDataSetChanged()
            adapterStudent.data.clear()
            adapterStudent.notifyDataSetChanged()
            adapterNews.data.clear()
            adapterNews.notifyDataSetChanged()
            initData()
        }
    }

    private fun initData() {
        // A blank keyword sends nothing, so the lists keep whatever they held. The third argument
        // to the presenter is always null here.
        if (searchWord.isNotEmpty()) {
            mPresenter.search(pageNo, searchWord, null)
        }
    }
}
