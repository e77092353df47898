/*
 * Shows paged course search results in a pull-to-refresh list, where each row is built from an
 * AllCourseBean and holds a nested grid of its teachers. Once the view is created, the fragment
 * asks the presenter for page 1 of the current word. The presenter answers through onSearchResult,
 * which appends rows, or onEmptyResult, which stops paging. Refresh and search reset pageNo to 1
 * and clear the rows before asking again, while load-more raises pageNo so the next answer is
 * appended. pageNo and searchWord are the state that these callbacks and initData share.
 */
package com.veldavio.studyinnicesch.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.common.rmb
import com.veldavio.base.common.toYuan
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.HotWordBean
import com.veldavio.studyinnicesch.data.entity.SearchBean
import com.veldavio.studyinnicesch.data.entity.Teacher
import com.veldavio.studyinnicesch.div.DividerItemBottomSearchLine
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SearchView
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import com.veldavio.studyinnicesch.utils.toScore
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_recyclerview.*
import org.jetbrains.anko.internals.AnkoInternals

class SearchCourseFragment : BaseMvpFragment<SearchActivityPresenter>(), SearchView {
    private lateinit var adapter: BaseQuickAdapter<AllCourseBean, BaseViewHolder>
    /**
     * One-based page index sent with every request; refresh and search set it back to 1, and
     * load-more adds one.
     */
    private var pageNo = 1
    /**
     * Set only by search(); initData sends it with every request, including the first one from
     * onViewCreated.
     */
    private var searchWord: String = ""
    override fun onSearchWord(result: MutableList<HotWordBean>) {
        super.onSearchWord(result)
    }

    override fun onEmptyResult() {
        // Marks paging as finished, so load-more stops firing after an empty answer.
        adapter.setEmptyView(R.layout.view_empty_detail)
        sfView.finishLoadMoreWithNoMoreData()
    }

    override fun onSearchResult(result: SearchBean) {
        // A null or empty page ends paging, but finishAction still runs in both cases, so the open
        // refresh or load-more state is closed.
        if (result.courses.isNullOrEmpty()) {
            sfView.setNoMoreData(true)
        }
        sfView.finishAction()
        // Appends rather than replaces, so every path that starts over clears adapter.data first.
        adapter.addData(result.courses)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection fills mPresenter, so it must come before setMView, and the view must be set
        // before any result can arrive.
        AndroidSupportInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_recyclerview, container, false)
    }

    /**
     * initView runs before initData because results are added to the adapter it builds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        adapter =
            object :
                BaseQuickAdapter<AllCourseBean, BaseViewHolder>(R.layout.item_index_class_recommend_class) {
                override fun convert(holder: BaseViewHolder, item: AllCourseBean) {
                    holder.getView<ImageView>(R.id.ivImage).loadImage(item.courseCover)
                    // Joins brand and campus with "|" and then drops the trailing bar. With brand
                    // "A" and campus "B", "A|B|" becomes "A|B"; with only "A" it becomes "A". If
                    // both are empty, the trim is skipped, which avoids substring(0, -1).
                    var mName = ""
                    if (!item.brandName.isNullOrEmpty()) {
                        mName = item.brandName + "|"
                    }
                    if (!item.campusName.isNullOrEmpty()) {
                        mName += item.campusName + "|"
                    }
                    if (!mName.isNullOrEmpty()) {
                        mName = mName.substring(0, mName.length - 1)
                    }
                    //对象
                    if (item.enrollmentTarget.isNullOrEmpty()) {
                        holder.setGone(R.id.tvTarget, true)
                    } else {
                        holder.setGone(R.id.tvTarget, false)
                            .setText(R.id.tvTarget, "${item.enrollmentTarget}")

                    }
                    var minPrice = ""
                    var originPrice = ""
                    // OFFLINE courses show the minimum prices, and every other type shows the sale
                    // and original prices; a null courseType compares unequal and falls to the
                    // else branch.
                    if (item.courseType.equals("OFFLINE")) {
                        minPrice =
                            item.minCoursePrice.toYuan()
                        originPrice = item.minOriginPrice.toYuan()
                    } else {
                        minPrice = item.salePrice.toYuan()
                        originPrice = item.originalPrice.toYuan()
                    }


                    holder
                        .setText(R.id.tvBuy, item.categoryName)
                        .setText(R.id.tvTitle, item.courseName)
                        .setText(R.id.tvScore, item.score.toScore())
                        .setText(R.id.tvClass, mName)
                        .setText(R.id.tvLocation, item.distance.toKilometer())
                        .setText(R.id.tvPrice, minPrice)
                        .setText(R.id.tvOldPrice, rmb + originPrice)
                        .setText(R.id.tvBuyNumber, "${item.saleNum}人已购买")
                        .setVisible(R.id.tvBuyNumber, true)
                    val tvLable = holder.getView<AppCompatTextView>(R.id.tv_lable)
                    // Hidden on each bind because holders are recycled; the when below shows it
                    // again only for the three known activity types.
                    tvLable.visibility = View.GONE
                    val background = tvLable.background
                    // Sets the label background to 110 out of 255 opacity.
                    background.alpha = 110
                    when (item.activityType) {
                        "BARGAIN" -> {
                            tvLable.visibility = View.VISIBLE
                            tvLable.text = "砍价"

                        }
                        "GROUP_BUYING" -> {
                            tvLable.visibility = View.VISIBLE
                            tvLable.text = "拼团"
                        }
                        "LIMITED_TIME" -> {
                            tvLable.visibility = View.VISIBLE
                            tvLable.text = "限时"
                        }
                        else -> {
                            tvLable.visibility = View.GONE
                        }
                    }
                    val tvOldPrice = holder.getView<TextView>(R.id.tvOldPrice)
                    val textPaint = tvOldPrice.paint
                    // This assignment replaces every existing paint flag, leaving only
                    // strike-through and anti-aliasing on the old price.
                    textPaint.flags = Paint.STRIKE_THRU_TEXT_FLAG or
                            Paint.ANTI_ALIAS_FLAG
                    val recyclerView = holder.getView<RecyclerView>(R.id.rvImage)
                    // Each bind builds a new teacher adapter and a three-column grid for this row;
                    // inside convert, item is the Teacher, not the outer course.
                    val adapterTea = object :
                        BaseQuickAdapter<Teacher,
                                BaseViewHolder>(R.layout.item_index_class_teacher, item.teachers.toMutableList()) {
                        override fun convert(helper: BaseViewHolder, item: Teacher) {
                            helper.getView<ImageView>(R.id.imag).loadImage(item.avatar)
                            helper.setText(R.id.tvTeacher, item.teacherName)
                                .setText(R.id.tvTeacherDesc, item.jobTitle)
                        }
                    }
                    recyclerView.adapter = adapterTea
                    recyclerView.layoutManager = GridLayoutManager(activity, 3)
                    // Reads the teacher id by the clicked position from adapterTea.data and passes
                    // it under the key "visitTeacherId".
                    adapterTea.onItemClick { _, position ->
                        AnkoInternals.internalStartActivity(
                            requireActivity(),
                            TeacherDetailActivity::class.java,
                            arrayOf<Pair<String, Any?>>(Pair("visitTeacherId", adapterTea.data[position].teacherId))
                        )
                    }
                }
            }
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(context)
        // Starts from an empty list, so the first addData has a list to append to.
        adapter.setNewInstance(ArrayList())
        // context!! throws when the fragment is not attached; here the call is reached only from
        // onViewCreated.
        rvView.addItemDecoration(DividerItemBottomSearchLine(context!!))
        adapter.onItemClick { _, position ->
            val bean = adapter.getItem(position)
            // Passes the clicked row's course type and id on to open that course.
            startCoureseActivity(bean.courseType, bean.courseId)

        }

        // The first lambda handles refresh: it empties the rows and notifies the adapter before
        // asking for page 1. The second handles load-more and appends the next page.
        sfView.onRefreshListener({
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }, {
            // Raised before the request, so a load-more asks for the next page.
            pageNo++
            initData()
        })
    }

    /**
     * Called from outside with a new word. When the fragment is not resumed, only the word and
     * page are stored, and the list is not cleared or requested here.
     */
    fun search(searchWord: String) {
        this.searchWord = searchWord
        pageNo = 1
        if (isResumed) {
            this.adapter.data.clear()
            this.adapter.notifyDataSetChanged()
            initData()
        }
    }

    private fun initData() {
        // Every request goes through here with the current pageNo and searchWord, plus the fixed
        // "COURSE" argument.
        mPresenter.search(pageNo, searchWord, "COURSE")

    }
}
