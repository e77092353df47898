/*
 * Runs a search screen with two groups of tags: hot words loaded through the presenter, and up to
 * ten recent queries. The recent queries are kept in preferences as one semicolon-joined string.
 * Tapping any tag, or submitting the text field, opens SearchResultActivity with the search word
 * and the "type" value taken from the starting intent. onCreate injects the presenter, builds the
 * adapters in initView and then asks for hot words. The presenter answers through onSearchWord,
 * and onResume reloads the history so that queries submitted from here appear on return.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.HotWordBean
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SearchView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_search.*
import org.jetbrains.anko.startActivity

class SearchActivity : BaseMvpActivity<SearchActivityPresenter>(), SearchView {

    /**
     * These lists are handed to the tag adapters once and then changed in place, so they must
     * never be reassigned.
     */
    private lateinit var listHot: MutableList<HotWordBean>
    private lateinit var adapterHot: TagAdapter<HotWordBean>

    private lateinit var adapterHistory: TagAdapter<String>
    private lateinit var listHistory: MutableList<String>

    /**
     * curType is read from the intent and may be null. It is passed unchanged as the "type" extra
     * on every result launch.
     */
    private var curType: String? = ""
    private var curHintContent: String? = ""

    /**
     * Replaces the contents of the same list adapterHot already holds, then notifies the adapter
     * so the tags redraw.
     */
    override fun onSearchWord(result: MutableList<HotWordBean>) {
        listHot.clear()
        listHot.addAll(result)
        adapterHot.notifyDataChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills mPresenter, so it has to run before mView is assigned on it.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarColor(R.color.clarity)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.titleBarMarginTop(llTitle)
        mImmersionBar.init()
        ivBack.onClick() {
            finish()
        }
        initView()
        initData()
    }

    private fun initView() {
        listHot = ArrayList<HotWordBean>()
        listHistory = ArrayList<String>()
        curType = intent.getStringExtra("type")
        curHintContent = intent.getStringExtra("hintContent")
        edSearch.hint = curHintContent
        // Each hot tag displays searchWord but searches with keyword. Its own click listener and
        // the layout-level tag listener both launch with that keyword.
        adapterHot = object : TagAdapter<HotWordBean>(listHot) {
            override fun getView(parent: FlowLayout?, position: Int, t: HotWordBean): View {
                val inflate = layoutInflater.inflate(
                    R.layout.item_search_hot_tag,
                    parent,
                    false
                ) as TextView
                return inflate.also {
                    it.text = t.searchWord
                    it.onClick {
                        startActivity<SearchResultActivity>(
                            "searchWord" to t.keyword,
                            "type" to curType
                        )
                    }
                }
            }
        }
        tagHotWords.setAdapter(adapterHot)
        tagHotWords.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                startActivity<SearchResultActivity>(
                    "searchWord" to listHot[position].keyword,
                    "type" to curType
                )
                return true
            }
        })
        adapterHistory = object : TagAdapter<String>(listHistory) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val inflate =
                    layoutInflater.inflate(R.layout.item_search_history, parent, false)


                return inflate.also {
                    it.findViewById<TextView>(R.id.tvText).text = t
                    // Removes the first matching entry and rewrites preferences as ";a;b". The
                    // leading separator produces an empty piece, which getSearchHistory skips. The
                    // reload then refreshes the tags.
                    it.findViewById<View>(R.id.ivDel).onClick {
                        listHistory.remove(t)
                        var s = ""
                        for (ss in listHistory) {
                            s += ";$ss"
                        }
                        AppPrefsUtils.putString("search_history", s)
                        getSearchHistory()
                    }
                }
            }
        }
        tagHistory.setAdapter(adapterHistory)
        tagHistory.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                startActivity<SearchResultActivity>(
                    "searchWord" to listHistory[position],
                    "type" to curType
                )
                return false
            }
        })
        edSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Fires on the keyboard search action or on any key-up event. The text is
                // submitted and stored even when it is empty, but empty pieces are dropped when
                // the history is read back.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    event != null && event.action == KeyEvent.ACTION_UP
                ) {
                    startActivity<SearchResultActivity>(
                        "searchWord" to edSearch.text.toString(),
                        "type" to curType
                    )
                    setSearchHistory(edSearch.text.toString())
                    return true
                }
                return false
            }
        })
        // Writing an empty string leaves no entries, so the reload empties the history tags.
        ivClear.onClick {
            AppPrefsUtils.putString("search_history", "")
            getSearchHistory()
        }
    }

    private fun initData() {
        mPresenter.searchWords()
    }

    /**
     * Prepends the newest query: an old value of "b;a" plus "c" becomes "c;b;a". The stored string
     * is never trimmed; the ten-entry limit applies only when it is read.
     */
    private fun setSearchHistory(words: String) {
        val oldWords = AppPrefsUtils.getString("search_history")
        val newWords = "$words;$oldWords"
        AppPrefsUtils.putString("search_history", newWords)
    }

    /**
     * Splits the stored string and skips empty pieces. It keeps only the first occurrence of each
     * word, which is the most recent one, and stops adding after ten entries. For example,
     * "c;b;c;;a" yields [c, b, a].
     */
    fun getSearchHistory(): List<String> {
        listHistory.clear()
        val oldWords = AppPrefsUtils.getString("search_history")
        var oldArr = oldWords.split(";")
        for (w in oldArr) {
            if (w.isNotEmpty()) {
                if (listHistory.size < 10 && !listHistory.contains(w)) {
                    listHistory.add(w)
                }
            }
        }
        adapterHistory.notifyDataChanged()
        return listHistory
    }

    /**
     * Reloads the history here because submitting a search stores the query without refreshing the
     * tags.
     */
    override fun onResume() {
        super.onResume()
        getSearchHistory()
    }
}
