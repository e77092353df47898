/*
 * Shows search results for one query across seven tabs, each backed by its own fragment that is
 * held in mStack in the same order as the titles in mTitle. The starting query and tab come from
 * intent extras. A tab click moves the ViewPager2, and the page-change callback then tells the
 * MagicIndicator navigator and runs search() on the fragment at mIndex. That index is written only
 * by the title view's selection listener. Submitting from the edit box also prepends the query to
 * a semicolon-separated history in AppPrefsUtils.
 */
package com.veldavio.studyinnicesch.ui.student

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.HotWordBean
import com.veldavio.studyinnicesch.data.entity.SearchBean
import com.veldavio.studyinnicesch.fragment.SearchBrandFragment
import com.veldavio.studyinnicesch.fragment.SearchCourseFragment
import com.veldavio.studyinnicesch.fragment.SearchMultipleFragment
import com.veldavio.studyinnicesch.fragment.SearchNewsFragment
import com.veldavio.studyinnicesch.fragment.SearchSchoolFragment
import com.veldavio.studyinnicesch.fragment.SearchStudentFragment
import com.veldavio.studyinnicesch.fragment.SearchTeacherFragment
import com.veldavio.studyinnicesch.presenter.SearchActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SearchView
import dagger.android.AndroidInjection
import java.util.Stack
import kotlinx.android.synthetic.main.activity_search_result.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class SearchResultActivity : BaseMvpActivity<SearchActivityPresenter>(), SearchView {
    /**
     * The three SearchView callbacks only defer to the interface's own bodies and add no handling
     * here.
     */
    override fun onEmptyResult() {
        super.onEmptyResult()
    }

    override fun onSearchResult(result: SearchBean) {
        super.onSearchResult(result)
    }

    override fun onSearchWord(result: MutableList<HotWordBean>) {
        super.onSearchWord(result)
    }

    /**
     * Position of the selected tab; search() uses it to pick the fragment, so it must stay within
     * 0..6.
     */
    internal var mIndex = 0
    private var searchWord: String? = null
    /**
     * Tab titles; the position of each entry must match the position of its fragment in mStack and
     * the index chosen for the same string in the initType switch.
     */
    internal var mTitle = mutableListOf<String>("综合", "校区", "品牌", "课程", "资讯", "老师", "学员")
    /**
     * Backs the pager adapter by position; Stack is used only as an indexed list here.
     */
    internal var mStack = Stack<Fragment>()
    private lateinit var onPagerCallback: ViewPager2.OnPageChangeCallback
    /**
     * Each fragment is created on first access through lazy, and the same instance is both added
     * to mStack and called by search().
     */
    private val searchMultipleFragment: SearchMultipleFragment by lazy(
            SearchResultActivitySearchMultipleFragmentClosure2
    )
    private val searchSchoolFragment: SearchSchoolFragment by lazy(
            SearchResultActivitySearchSchoolFragmentClosure2
    )
    private val searchBrandFragment: SearchBrandFragment by lazy(
            SearchResultActivitySearchBrandFragmentClosure2
    )
    private val searchCourseFragment: SearchCourseFragment by lazy(
            SearchResultActivitySearchCourseFragmentClosure2
    )
    private val searchNewsFragment: SearchNewsFragment by lazy(
            SearchResultActivitySearchNewsFragmentClosure2
    )
    private val searchTeacherFragment: SearchTeacherFragment by lazy(
            SearchResultActivitySearchTeacherFragmentClosure2
    )
    private val searchStudentFragment: SearchStudentFragment by lazy(
            SearchResultActivitySearchStudentFragmentClosure2
    )
    /**
     * Name of the tab to open first, read from the "type" extra; any value not matched below opens
     * position 0.
     */
    private var initType: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first so that mPresenter exists before its view is set and before the
        // base class's onCreate uses it.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_result)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(llTitle)
            init()
        }
        searchWord = intent.getStringExtra("searchWord")
        initType = intent.getStringExtra("type")
        edSearch.setText(searchWord)
        // Added in the same order as mTitle, so pager position n shows the fragment whose title is
        // mTitle[n].
        mStack.add(searchMultipleFragment)
        mStack.add(searchSchoolFragment)
        mStack.add(searchBrandFragment)
        mStack.add(searchCourseFragment)
        mStack.add(searchNewsFragment)
        mStack.add(searchTeacherFragment)
        mStack.add(searchStudentFragment)
        initView()
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        // The adapter returns the prebuilt instances from mStack instead of creating new ones, so
        // search() and the pager refer to the same fragment objects.
        vpView.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mStack.size

            override fun createFragment(position: Int): Fragment = mStack[position]
        }
        // Swiping is disabled, so the page changes only through tab clicks and the initial
        // setCurrentItem.
        vpView.isUserInputEnabled = false
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mTitle.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // A null parent is passed because CommonPagerTitleView adds the inflated view
                // itself.
                val indocatorView = layoutInflater.inflate(R.layout.search_indocator_view, null)
                commonPagerTitleView.setContentView(indocatorView)
                val vView = indocatorView.findViewById<View>(R.id.vView)
                val tvText = indocatorView.findViewById<TextView>(R.id.tvText)
                tvText.text = mTitle[index]
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Selected titles get a visible underline view, 14sp text and the highlight
                    // color. This is also the only place that records mIndex, which search()
                    // reads.
                    override fun onSelected(index: Int, totalCount: Int) {
                        vView.visibility = View.VISIBLE
                        tvText.textSize = 14f
                        tvText.setTextColor(ContextCompat.getColor(this@SearchResultActivity, R.color.color5FCC27))
                        this@SearchResultActivity.mIndex = index
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        vView.visibility = View.INVISIBLE
                        tvText.textSize = 12f
                        tvText.setTextColor(ContextCompat.getColor(this@SearchResultActivity, R.color.black_33))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                })
                // The jump is made without animation; the page-change callback below then runs the
                // search for the new tab.
                commonPagerTitleView.onClick {
                    findViewById<ViewPager2>(R.id.vpView).setCurrentItem(index, false)
                }
                return commonPagerTitleView
            }

            // No sliding indicator is drawn; the selection shows only through each title's own
            // vView.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

        }
        magicView.navigator = commonNavigator
        onPagerCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Each pager event is forwarded to the navigator so the title strip stays in step
                // with the pager.
                magicView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The navigator is notified before search() so that its title selection listener
                // can update mIndex first; otherwise the search would go to the previous tab.
                magicView.onPageSelected(position)
                search()
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicView.onPageScrollStateChanged(state)
            }
        }
        // The callback is registered before the initial setCurrentItem so that the opening jump
        // reaches the navigator and triggers a search.
        this.vpView.registerOnPageChangeCallback(onPagerCallback)
        // Each case uses the index of the same string in mTitle; for example a type equal to
        // mTitle[2] opens position 2.
        when (initType) {
            "品牌" -> {
                vpView.setCurrentItem(2, false)
            }
            "课程" -> {
                vpView.setCurrentItem(3, false)
            }
            "资讯" -> {
                vpView.setCurrentItem(4, false)
            }
            "校区" -> {
                vpView.setCurrentItem(1, false)
            }
            "学员" -> {
                vpView.setCurrentItem(6, false)
            }
            "老师" -> {
                vpView.setCurrentItem(5, false)
            }
            else -> {
                vpView.setCurrentItem(0, false)
            }
        }
        edSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search runs on the keyboard's search action or on any key-up event from the
                // field. Returning true consumes the event.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || event != null
                        && event.action == KeyEvent.ACTION_UP) {
                    // searchWord is replaced only here; clearing or editing the text without
                    // submitting keeps the previous query for tab switches.
                    searchWord = edSearch.text.toString()
                    setSearchHistory(searchWord!!)
                    search()
                    true
                } else {
                    false
                }
            }

        })
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is shown only while the field has text. Setting the text to ""
            // through ivClear also passes through here and hides the icon.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    ivClear.visibility = View.GONE
                } else {
                    ivClear.visibility = View.VISIBLE
                }
            }
        })
        ivClear.onClick {
            edSearch.setText("")
        }
        tvCancel.onClick {
            finish()
        }

    }

    /**
     * Runs the current searchWord on the fragment at mIndex, which must already be non-null. An
     * index outside 0..6 matches no branch and does nothing.
     */
    private fun search() {
        when (mIndex) {
            0 -> {
                searchMultipleFragment.search(searchWord!!)
            }
            1 -> {
                searchSchoolFragment.search(searchWord!!)
            }
            2 -> {
                searchBrandFragment.search(searchWord!!)
            }
            3 -> {
                searchCourseFragment.search(searchWord!!)
            }
            4 -> {
                searchNewsFragment.search(searchWord!!)
            }
            5 -> {
                searchTeacherFragment.search(searchWord!!)
            }
            6 -> {
                searchStudentFragment.search(searchWord!!)
            }
        }
    }

    /**
     * Prepends the word only if no stored entry matches it exactly. For example, a stored "math;"
     * with the new word "art" becomes "art;math;", and submitting "math" again leaves it
     * unchanged.
     */
    private fun setSearchHistory(words: String) {
        if (!getSearchHistory().contains(words)) {
            AppPrefsUtils.putString("search_history", "$words;${AppPrefsUtils.getString("search_history")}")
        }
    }

    /**
     * Splits the stored string on ';' and drops empty pieces, so a trailing separator adds no
     * entry: "art;math;" gives [art, math].
     */
    private fun getSearchHistory(): MutableList<String> {
        val result = mutableListOf<String>()
        AppPrefsUtils.getString("search_history").split(";").forEach {
            if (it.isNotEmpty()) {
                result.add(it)
            }
        }
        return result
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback added in initView so the pager no longer holds a reference to
        // this activity.
        vpView.unregisterOnPageChangeCallback(onPagerCallback)
    }
}
