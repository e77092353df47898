/*
 * Shows a paged list of courses that match a search word, which first comes from the launching
 * intent and can be re-entered in the search box. onCreate injects the presenter, builds the views
 * and adapter, then asks for page one. initData asks the presenter for courses and appends each
 * result to the adapter, while the searchWord and pageNo fields decide what is asked for. A new
 * search saves the word to history, resets paging and the list, and asks again.
 */
package com.veldavio.studyinnicesch.ui.adviser

import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.base.common.toYuan
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.entity.AdviserCourseBean
import com.veldavio.studyinnicesch.presenter.AdviserSearchCourseActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.AdviserSearchCourseView
import com.veldavio.studyinnicesch.utils.toScore

import dagger.android.AndroidInjection

class SearchCourseResultActivity : BaseMvpActivity<AdviserSearchCourseActivityPresenter>(),
    AdviserSearchCourseView {

    /**
     * Null when the launching intent has no "searchWord" extra, and passed to the presenter
     * unchanged.
     */
    private var searchWord: String? = null
    /**
     * Reset to 1 on every new search.
     */
    private var pageNo: Int = 1
    private lateinit var adapter: BaseQuickAdapter<AdviserCourseBean, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        // mPresenter exists only after injection, so the view is attached after this call and
        // before the base class's onCreate runs.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_course_result)
        ImmersionBar.with(this)
            .statusBarColor(R.color.clarity)
            .statusBarDarkFont(true)
            .titleBarMarginTop(findViewById<LinearLayout>(R.id.llTitle))
            .init()
        searchWord = intent.getStringExtra("searchWord")
        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivBack).onClick { finish() }
        findViewById<EditText>(R.id.edSearch).setText(searchWord)
        // The listener reads adapter only when the user acts, which is after initView has assigned
        // it. A key-up event also starts a search, not just the IME search action.
        findViewById<EditText>(R.id.edSearch).setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event != null && KeyEvent.ACTION_UP == event.action
            ) {
                // Both the history and searchWord take the same box text, so a search is logged
                // even if it returns nothing.
                setSearchHistory(findViewById<EditText>(R.id.edSearch).text.toString())
                searchWord = findViewById<EditText>(R.id.edSearch).text.toString()
                pageNo = 1
                // Clears any earlier end-of-data state so the new query can load again.
                findViewById<SmartRefreshLayout>(R.id.sfView).setNoMoreData(false)
                // initData only appends, so the old results must be cleared or the new ones would
                // be added after them.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                initData()
                true
            } else {
                false
            }
        }
        adapter = object :
            BaseQuickAdapter<AdviserCourseBean, BaseViewHolder>(R.layout.item_advirse_course) {
            override fun convert(holder: BaseViewHolder, item: AdviserCourseBean) {
                holder.getView<ImageView>(com.veldavio.base.R.id.ivImage).loadImage(item.courseCover)
                holder.setText(R.id.tvTitle, item.categoryName)
                    .setText(R.id.tvText, item.courseName)
                    .setText(R.id.tvClass, item.campusName)
                    .setText(R.id.tvScore, toScore(item.score))
                val price: String
                val originPrice: String
                // OFFLINE courses show their minimum prices. AUDITION and all other types show
                // sale and original prices, and only the two named types show a label. For
                // example, a type of "LIVE" hides the label and shows salePrice.
                when (item.courseType) {
                    "OFFLINE" -> {
                        holder.setVisible(R.id.tv_lable, true)
                        holder.setText(R.id.tv_lable, "线下课")
                        price = item.minCoursePrice.toYuan()
                        originPrice = item.minOriginPrice.toYuan()
                    }
                    "AUDITION" -> {
                        holder.setVisible(R.id.tv_lable, true)
                        holder.setText(R.id.tv_lable, "试听课")
                        price = item.salePrice.toYuan()
                        originPrice = item.originalPrice.toYuan()
                    }
                    else -> {
                        holder.setGone(R.id.tv_lable, true)
                        price = item.salePrice.toYuan()
                        originPrice = item.originalPrice.toYuan()
                    }
                }
                // A zero original price leaves the crossed-out price empty
                holder.setText(R.id.tvPrice, price)
                    .setText(
                        R.id.tvOldPrice,
                        if (originPrice == "0.0") "" else originPrice
                    )
                // Assigning the flags replaces all earlier paint flags with only strike-through
                // and anti-aliasing, on every bind.
                holder.getView<TextView>(R.id.tvOldPrice).paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
        }
        findViewById<RecyclerView>(R.id.rvView).adapter = adapter
        // The empty view is set after the adapter is attached, so an empty result shows the
        // placeholder text.
        adapter.setEmptyView(getEmptyView(this, "暂无课程"))
        findViewById<RecyclerView>(R.id.rvView).layoutManager = LinearLayoutManager(this)
        // Uses the type and id of the clicked row, read from the adapter's current data.
        adapter.onItemClick { _, position ->
            startCoureseActivity(
                adapter.data[position].courseType,
                adapter.data[position].courseId,
                false,
                true
            )
        }
    }

    private fun initData() {
        // Asks for the page in pageNo using the current searchWord. The callback receives that
        // page's courses.
        mPresenter.adviserCourse(
            pageNo,
            searchWord
        ) { image ->
            if (image.isEmpty()) {
                // An empty page stops further loading until a new search resets the flag.
                findViewById<SmartRefreshLayout>(R.id.sfView).setNoMoreData(true)
            }
            findViewById<SmartRefreshLayout>(R.id.sfView).finishAction()
            adapter.addData(image)
        }
    }

    // Prepends the word to the ';'-separated search history
    private fun setSearchHistory(word: String) {
        // The same word is added again when repeated, and this code never trims or removes
        // entries.
        AppPrefsUtils.putString(
            "search_history_fakjsgd",
            word + ";" + AppPrefsUtils.getString("search_history_fakjsgd")
        )
    }
}
