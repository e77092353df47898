/*
 * Shows paged teacher search results in a pull-to-refresh list, where the user can follow a
 * teacher or open that teacher's detail screen. The fragment is the SearchView for the shared
 * search presenter. initData asks for page pageNo of searchWord with type "TEACHER", and the
 * presenter answers through onSearchResult or onEmptyResult, which append rows or show the empty
 * view. Refresh, load-more and search() each reset or advance pageNo before calling initData, and
 * they clear the list whenever they restart at page 1.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.entity.HotWordBean
import com.veldavio.studyinnicesch.data.entity.SearchBean
import com.veldavio.studyinnicesch.data.entity.SearchTeacher
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.div.DividerItemSearchLine
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SearchView
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_recyclerview.*
import org.jetbrains.anko.support.v4.startActivity

class SearchTeacherFragment : BaseMvpFragment<SearchActivityPresenter>(), SearchView {

    private lateinit var adapter: BaseQuickAdapter<SearchTeacher, BaseViewHolder>
    /**
     * Starts empty. search() replaces it, and every later request reuses the stored word.
     */
    private var searchWord = ""
    /**
     * Page numbers start at 1. Refresh and search() reset it to 1, and load-more adds one.
     */
    private var pageNo = 1

    /**
     * Passes straight to the default handling, so hot words change nothing in this list.
     */
    override fun onSearchWord(result: MutableList<HotWordBean>) {
        super.onSearchWord(result)
    }

    override fun onEmptyResult() {
        adapter.setEmptyView(R.layout.view_empty_detail)
        // Flags no more data so the footer stops offering further pages.
        sfView.finishLoadMoreWithNoMoreData()
    }

    /**
     * Appends rather than replaces. Page 1 only starts from an empty list because refresh and
     * search() clear adapter.data before requesting it. An empty or null page sets the
     * no-more-data flag, yet it still reaches finishAction and addData.
     */
    override fun onSearchResult(result: SearchBean) {
        if (result.teachers.isNullOrEmpty()) {
            sfView.setNoMoreData(true)
        }
        sfView.finishAction()
        adapter.addData(result.teachers)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Injection must come first because the next line already uses the injected mPresenter.
        AndroidSupportInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initData so the adapter exists before the first request goes
        // out.
        initView()
        initData()
    }

    private fun initView() {
        adapter =
            object : BaseQuickAdapter<SearchTeacher, BaseViewHolder>(R.layout.item_index_teacher_all) {
                override fun convert(holder: BaseViewHolder, item: SearchTeacher) {
                    holder.getView<ImageView>(R.id.ivItemHeadImgUrl)
                        .loadImage(item.teacherAvatar)
                    val tvAge: TextView = holder.getView(R.id.tvSearchTeacherAge)
                    val searchTeacherAge = item.teachingAge

                    // Hides the teaching-age label when teachingAge is zero or negative. The block
                    // below sets its text only for positive values.
                    holder.setGone(R.id.tvSearchTeacherAge, searchTeacherAge <= 0)
                    // A missing job title hides the whole tag group. Otherwise the group is shown
                    // again, which undoes a hide left by a recycled row.
                    if (item.jobTitle.isNullOrEmpty()) holder.setGone(R.id.groupTag, true)
                    else {
                        holder.setText(R.id.tvTeacherJobTitle, item.jobTitle)
                        holder.setVisible(R.id.groupTag, true)

                    }

                    // teachingAge is counted in months
                    if (item.teachingAge > 0) {
                        // teachingAge 27 gives year 2 and month 3, so the label reads "教龄:2年+". 24
                        // gives "教龄:2年". 8 gives year 0, so the label is hidden.
                        val year = item.teachingAge / 12
                        val month = item.teachingAge % 12
                        if (month != 0 && year > 0) tvAge.text = "教龄:${year}年+"
                        if (month == 0 && year > 0) tvAge.text = "教龄:${year}年"
                        if (year <= 0) tvAge.visibility = View.GONE
                    }

                    val tvSearchTeacherAge: TextView = holder.getView(R.id.tvSearchTeacherAge1)
                    // An age of 0 hides the age label. Any other value shows it, with the text set
                    // below.
                    if (item.age == 0) tvSearchTeacherAge.visibility = View.GONE
                    else tvSearchTeacherAge.visibility = View.VISIBLE

                    // Categories arrive as one ";"-separated string, so "Math;Art" becomes two
                    // tags. With no categories, removeAllViews clears tags left from a recycled
                    // row.
                    if (!item.teachingCourseCategories.isNullOrEmpty()) {
                        val flowLayout = holder.getView<TagFlowLayout>(R.id.flTeachSubjectZone)
                        flowLayout.adapter =
                            object : TagAdapter<String>(item.teachingCourseCategories.split(";")) {
                                override fun getView(
                                    parent: FlowLayout,
                                    position: Int,
                                    t: String
                                ): View {
                                    val view: View =
                                        layoutInflater.inflate(
                                            R.layout.view_teacher_tag,
                                            parent,
                                            false
                                        )
                                    val teachingSubject: TextView =
                                        view.findViewById(R.id.tvText)
                                    teachingSubject.text = t
                                    return view
                                }
                            }
                    } else holder.getView<TagFlowLayout>(R.id.flTeachSubjectZone).removeAllViews()
                    // Sets the job title again even when its group is hidden. The age label is
                    // selected when gender is exactly "FEMALE".
                    holder.setVisible(R.id.ivIdentification, item.jobCertificateStatus)
                        .setText(R.id.tvItemHeadTeacherName, item.teacherName).setText(
                            R.id.tvTeacherPosition,
                            item.signature
                        ).setText(R.id.tvTeacherJobTitle, item.jobTitle)
                        .setText(R.id.tvSearchTeacherAge1, item.age.toString())
                        .getView<TextView>(R.id.tvSearchTeacherAge1)
                        .setSelected(item.gender == "FEMALE")
                    // The follow button's selected state mirrors followStatus, which the click
                    // handler below toggles.
                    holder.getView<TextView>(R.id.tvItemHeadTeacherAttention)
                        .setSelected(item.followStatus)
                }
            }
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(context)
        rvView.addItemDecoration(DividerItemSearchLine(context!!))
        // Registers the follow button so its taps reach the child click listener rather than the
        // row click.
        adapter.addChildClickViewIds(R.id.tvItemHeadTeacherAttention)
        adapter.setOnItemChildClickListener { _, _, position ->
            if (checkLogin()) {
                val teacher = adapter.data[position]
                mPresenter.follow(FollowReq("TEACHER", teacher.teacherId)) {
                    teacher.followStatus = !teacher.followStatus
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Tapping anywhere else on the row opens the detail screen with the teacher's id as
        // "visitTeacherId".
        adapter.onItemClick { _, position ->
            startActivity<TeacherDetailActivity>(
                "visitTeacherId" to adapter.data[position].teacherId
            )
        }
        // The first lambda handles refresh and restarts from page 1 on an emptied list. The second
        // handles load-more and requests the next page.
        sfView.onRefreshListener({
            pageNo = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }, {
            pageNo += 1
            initData()
        })
    }

    /**
     * Called from outside the fragment. It always stores the word and resets the page. It clears
     * and reloads only while the fragment is resumed, so otherwise the new word waits for the next
     * refresh or load.
     */
    fun search(searchWord: String) {
        this.searchWord = searchWord
        pageNo = 1
        if (isResumed) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
        }
    }

    private fun initData() {
        // Every request goes through here and always uses the current pageNo and searchWord with
        // type "TEACHER".
        mPresenter.search(pageNo, searchWord, "TEACHER")
    }
}
