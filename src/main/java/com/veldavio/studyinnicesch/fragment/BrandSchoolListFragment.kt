/*
 * Shows a single list whose content kind is chosen by the "type" argument. onCreateView injects
 * dependencies and gives the presenter this view, then inflates the layout. After that,
 * onViewCreated calls initView. Depending on the type, initView gives the one rvBrandSchool
 * RecyclerView an adapter, a layout manager and a divider decoration. Four of the types share a
 * list of placeholder strings, and the news type uses its own empty NewsBean list.
 */
package com.veldavio.studyinnicesch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.adapter.IndexInfoAdapter
import com.veldavio.studyinnicesch.data.entity.NewsBean
import com.veldavio.studyinnicesch.div.DividerItemInfo
import com.veldavio.studyinnicesch.div.DividerItemRecommendSchool
import com.veldavio.studyinnicesch.presenter.BrandSchoolListFragmentPresenter
import com.veldavio.studyinnicesch.presenter.view.BrandSchoolListView
import dagger.android.support.AndroidSupportInjection

class BrandSchoolListFragment() :
    BaseMvpFragment<BrandSchoolListFragmentPresenter>(),
    BrandSchoolListView {

    /**
     * The type is put in the arguments bundle rather than a field, so a fragment re-created
     * through the no-argument constructor still has it.
     */
    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }

    /**
     * This is an empty string when there are no arguments or no "type" key. In that case initView
     * falls through to its empty else branch and leaves the RecyclerView bare.
     */
    val type: String get() = arguments?.getString("type") ?: ""

    /**
     * Only the adapter for the current type is ever assigned. Reading any of the others throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterCourse: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var adapterSchool: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var adapterTeacher: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var adapterNews: IndexInfoAdapter
    private lateinit var adapterDynamic: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * This is the backing list shared by whichever string adapter is built. It is rebuilt on each
     * initView call.
     */
    private lateinit var list: MutableList<String>
    /**
     * This is assigned only in the news branch.
     */
    private lateinit var newsBeanList: MutableList<NewsBean>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection comes before the presenter is used on the next line.
        AndroidSupportInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreateView(inflater, container, savedInstanceState)
        // The view returned by the base class is discarded, and this inflated layout is what the
        // fragment shows.
        return inflater.inflate(R.layout.fragment_brand_school_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here rather than in onCreateView because requireView() throws until
        // onCreateView has returned a view.
        initView()
    }

    private fun initView() {
        list = mutableListOf()
        // The range 0..2 is inclusive, so the list gets three empty strings and each string
        // adapter shows three rows.
        for (i in 0..2) {
            list.add("")
        }
        // The type must equal one of these labels exactly. Every branch configures the same
        // RecyclerView.
        when (type) {
            "校区" -> {
                adapterSchool = object :
                    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_index_recommend_school,list) {
                    override fun convert(holder: BaseViewHolder, item: String) {

                    }
                }
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).adapter =
                    adapterSchool
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).layoutManager =
                    LinearLayoutManager(context)
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).addItemDecoration(
                    DividerItemRecommendSchool(context!!)
                )
            }
            "老师" -> {
                adapterTeacher = object :
                    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_index_teacher,list) {
                    override fun convert(holder: BaseViewHolder, item: String) {
                    }

                }
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).adapter =
                    adapterTeacher
                val layoutManager = LinearLayoutManager(context)
                // Only the teacher list scrolls sideways. The other types keep the vertical
                // default.
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).layoutManager =
                    layoutManager
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).addItemDecoration(
                    DividerItemRecommendSchool(context!!)
                )
            }
            "课程" -> {
                adapterCourse = object : BaseQuickAdapter<String, BaseViewHolder>(
                    R.layout.item_index_class_recommend_class,list
                ) {
                    override fun convert(holder: BaseViewHolder, item: String) {
                        // The course rows are the only ones that bind their item. With the
                        // placeholders, this sets an empty string.
                        holder.setText(R.id.tv_course_name, item)
                    }
                }
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).adapter =
                    adapterCourse
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).layoutManager =
                    LinearLayoutManager(context)
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).addItemDecoration(
                    DividerItemRecommendSchool(context!!)
                )
            }
            "动态" -> {
                adapterDynamic = object : BaseQuickAdapter<String,BaseViewHolder>
                    (R.layout.item_brand_dynamic,list) {
                    override fun convert(holder: BaseViewHolder, item: String) {
                    }
                }
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).adapter =
                    adapterDynamic
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).layoutManager =
                    LinearLayoutManager(context)
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).addItemDecoration(
                    DividerItemRecommendSchool(context!!)
                )
            }
            "资讯" -> {
                newsBeanList = mutableListOf()

                // The list starts empty, so this type shows no rows until NewsBean items are added
                // to it.
                adapterNews = IndexInfoAdapter(newsBeanList)
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).adapter =
                    adapterNews
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).layoutManager =
                    LinearLayoutManager(context)
                // News rows use DividerItemInfo instead of the DividerItemRecommendSchool
                // decoration that the other types use.
                requireView().findViewById<RecyclerView>(R.id.rvBrandSchool).addItemDecoration(
                    DividerItemInfo(context!!)
                )

            }
            else -> {

            }
        }
    }
}
