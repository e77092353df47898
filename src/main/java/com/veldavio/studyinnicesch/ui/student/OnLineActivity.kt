/*
 * Shows a paged list of online courses that can be narrowed by category, sort order and search
 * keyword. The filter state lives in the activity's fields. Every filter change resets pageNo to 1
 * and calls sendCourses, whose callback either replaces the adapter data (page 1) or appends to
 * it. Pull-to-refresh and load-more go through the same call. Tapping a course opens it through
 * startCoureseActivity.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.data.entity.ScreenBean
import com.veldavio.studyinnicesch.presenter.OnLinePresenter
import com.veldavio.studyinnicesch.presenter.view.OnLineView
import com.veldavio.studyinnicesch.utils.XpopUtil
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_on_line.*
import per.goweii.anylayer.dialog.DialogLayer

/**
 * 网课列表
 */
class OnLineActivity : BaseMvpActivity<OnLinePresenter>(), OnLineView {
    /**
     * 侧滑
     */
    internal var leftAnimator: DialogLayer? = null

    /**
     * Category id sent with every course request. It starts at 0 and is replaced by the
     * category-selection callback.
     */
    var categoryId:Int=0

    /**
     * Page to request. A value of 1 makes the callback replace the list, and any larger value
     * makes it append.
     */
    var pageNo = 1

    /**
     * Sort key sent with every request. It is replaced by the nearby value of the chosen sort
     * option.
     */
    internal var orderBy:String="AUTO"

    internal var keyword=""

    /**
     * Position of the last chosen sort option, passed back to the sort popup each time it opens.
     */
    internal var oldIndex=0

    internal var mMenuData: MutableList<CourseCategoryBean>  = mutableListOf()

    internal var adapter: OnLineCourseAdapter =
        OnLineCourseAdapter(R.layout.recycle_item_online)

    /**
     * Injection runs first so that mPresenter exists before setMView is called. The layout is set
     * before ImmersionBar because titleBarMarginTop needs ivBack. The adapter is attached in
     * initView before initRequest starts loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_line)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(ivBack)
        }.init()
        initView()
        initListener()
        initRequest()
    }

    /**
     * 接口请求
     */
    private fun initRequest() {
        //获取网课列表
        sendCourses()
        //获取网课分类
        mPresenter.courseCategory(OnLineActivityInitRequestClosure(this))
    }

    /**
     * 请求课程列表
     */
    fun sendCourses(){
        // The callback receives one page of courses for the current filters.
        mPresenter.sendOnLineCourses(pageNo,categoryId,"",orderBy,keyword){
            if (pageNo == 1) {
                adapter.setNewInstance(it.toMutableList())
                refresh.finishRefresh()
            } else {
                adapter.addData(it)
                refresh.finishLoadMore()
            }
            // A page shorter than 10 items is taken as the last one: a page of 7 turns load-more
            // off, and a page of 10 keeps it on.
            refresh.setEnableLoadMore((it.size < 10).not())
            // The empty view is set only when the whole list is empty, not just this page.
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(getEmptyView(this, "暂无课程~"))
            }

        }
    }
    private fun initView() {
        recyclerView.layoutManager=LinearLayoutManager(this)
        recyclerView.adapter=adapter
    }

    private fun initListener() {
        //弹出全部弹框
        onClick(tv_all) {
            // Toggles the side panel. While leftAnimator is null the tap does nothing.
            leftAnimator?.let {
                if (it.isShown.not()){
                    it.show()
                }else{
                    it.dismiss()
                }
            }
        }
        //排序
        onClick(tv_sort) {
            // The option list is rebuilt on every tap.
            val list = mutableListOf<ScreenBean>(
                ScreenBean("智能排序", "AUTO",false),
                ScreenBean("好评优先", "AUTO",false),
                ScreenBean("销量最高", "NEAREST",false),
                ScreenBean("价格从低到高", "PRICE_LOW_TO_HIGH",false),
                ScreenBean("价格从高到低", "RPICE_HIGH_TO_LOW",false)
            )

            // On a pick, the label updates at once. Only an option with a non-null nearby resets
            // paging, changes orderBy, reloads and closes the popup.
            XpopUtil.showSortingPop(this, list,v_top_line,oldIndex) { mAdapter, view, position ,popView->
                oldIndex=position
                (mAdapter.getItem(position) as ScreenBean).apply {
                    tv_sort.text=text
                    nearby?.let {
                        pageNo=1
                        orderBy=it
                        //请求新的数据
                        sendCourses()
                        popView.dismiss()
                    }
                }
            }
        }

        //刷新加载
        refresh.setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1, so the callback replaces the list.
                pageNo = 1
                sendCourses()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request, so the callback appends the new
                // page.
                pageNo += 1
                sendCourses()
            }
        })

        onClick(ivBack) {
            finish()
        }

        // Only the keyboard search action starts a new query, and returning true consumes it.
        // Other actions return false and keep their default handling.
        et_search.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    keyword= v.text.toString()
                    pageNo=1
                    //请求新的数据
                    sendCourses()
                    return true
                }
                return false
            }

        })

        adapter.setOnItemClickListener(object: OnItemClickListener {
            override fun onItemClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Opens the tapped course using its type and id.
                adapter.getItem(position).apply {
                    this@OnLineActivity.startCoureseActivity(courseType,courseId,false)
                }

            }

        })
    }

}
