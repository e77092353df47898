/*
 * Shows a course-search screen that keeps past search words in app preferences as one
 * semicolon-joined string and shows them as tags in a flow layout. listHistory backs the tag
 * adapter, so getSearchHistory refills it in place from preferences and notifies the adapter. A
 * new search, a single delete and a clear-all each write preferences first and then call
 * getSearchHistory. initView must run before initData, because it creates the list and adapter
 * that getSearchHistory uses.
 */
package com.veldavio.studyinnicesch.ui.adviser

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.presenter.AdviserSearchCourseActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.AdviserSearchCourseView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import dagger.android.AndroidInjection

import org.jetbrains.anko.startActivity

/**
 * 学习顾问搜索课程的Activity
 */
class SearchCourseActivity : BaseMvpActivity<AdviserSearchCourseActivityPresenter>(),AdviserSearchCourseView{
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled, never
     * replaced.
     */
    private lateinit var listHistory:MutableList<String>
    private lateinit var adapterHistory: TagAdapter<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        // mPresenter is used on the next line, so injection has to come first.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_course)
        ImmersionBar.with(this)
            .statusBarColor(R.color.clarity)//状态栏颜色
            .statusBarDarkFont(true)//深色字
            .titleBarMarginTop(findViewById<LinearLayout>(R.id.llTitle))
            .init()
        initView()
        initData()
    }

    /**
     * 初始化View
     */
    private fun initView(){
        listHistory = mutableListOf()
        adapterHistory = object : TagAdapter<String>(listHistory){
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = layoutInflater.inflate(R.layout.item_search_history,parent, false)
                view.findViewById<TextView>(R.id.tvText).text = t
                view.findViewById<ImageView>(R.id.ivDel).onClick {
                    listHistory.remove(t)
                    // Rebuilds the stored string from the remaining words, each prefixed by a
                    // semicolon, so [a, b] becomes ";a;b". The leading empty piece is skipped on
                    // read.
                    listHistory.run {
                        var str = ""
                        for (item in this){
                            str += ";$item"
                        }
                        AppPrefsUtils.putString("search_history_fakjsgd", str)
                    }
                    getSearchHistory()
                }
                return view
            }

        }
        findViewById<TagFlowLayout>(R.id.tagHistory).adapter = adapterHistory
        // position indexes listHistory, which mirrors the adapter's tags.
        findViewById<TagFlowLayout>(R.id.tagHistory).setOnTagClickListener { view, position, parent ->
            startActivity<SearchCourseResultActivity>("searchWord" to listHistory[position])
            return@setOnTagClickListener false
        }
        findViewById<EditText>(R.id.edSearch).setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.action == KeyEvent.ACTION_UP)) {
                startActivity<SearchCourseResultActivity>("searchWord" to findViewById<EditText>(R.id.edSearch).text.toString())
                setSearchHistory(findViewById<EditText>(R.id.edSearch).text.toString())
                getSearchHistory()
                true
            } else {
                false
            }
        }
        findViewById<ImageView>(R.id.ivClear).onClick {
            // An empty string splits into one empty piece, which getSearchHistory skips, so no
            // tags remain.
            AppPrefsUtils.putString("search_history_fakjsgd","")
            getSearchHistory()
        }
        findViewById<ImageView>(R.id.ivBack).onClick { finish() }

    }

    /**
     * 初始化数据
     */
    private fun initData(){
        getSearchHistory()
    }
    /**
     * 储存历史搜索记录
     */
    private fun setSearchHistory(words:String){
        // New words are prepended, so the newest shows first. For example, saving "c" over "a;b"
        // gives "c;a;b". Repeats are stored as they are and filtered on read.
        val s = AppPrefsUtils.getString("search_history_fakjsgd")
        AppPrefsUtils.putString("search_history_fakjsgd","$words;$s")
    }

    /**
     * 获取历史搜索记录
     */
    fun getSearchHistory():List<String>{
        listHistory.clear()
        val list = AppPrefsUtils.getString("search_history_fakjsgd").split(";")
        for (item in list){
            // Keeps at most 10 non-empty, distinct words in stored order. Later repeats and
            // entries past the tenth stay in preferences until a delete rewrites the string from
            // this list.
            if (item.length > 0 && listHistory.size < 10 && !listHistory.contains(item)) listHistory.add(item)
        }
        adapterHistory.notifyDataChanged()
        return listHistory
    }
}
