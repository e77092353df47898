/*
 * Searches for addresses with AMap input tips limited to the city in tvCurCity, in one of two
 * modes chosen by the boolean "add" intent extra. In search mode it shows a tag cloud of past
 * queries kept in preferences as one semicolon-joined string and shows each tip's distance from
 * the stored coordinates. Picking a tip stores city, coordinates and name in preferences and
 * finishes with result code 4321. In add mode the history views are hidden, and picking a tip
 * returns an AddAddressReq in the "mDate" extra with the same code. Tips arrive in onGetInputtips,
 * and the presenter's open-city list arrives in onCityListResult.
 */
package com.veldavio.studyinnicesch.ui.student

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.OpenCityBean
import com.veldavio.studyinnicesch.data.protocal.AddAddressReq
import com.veldavio.studyinnicesch.presenter.SearchAddressActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SearchAddressView
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_search_address.*

class SearchAddressActivity : BaseMvpActivity<SearchAddressActivityPresenter>(), SearchAddressView,
    Inputtips.InputtipsListener {
    // Flattens each group into one City per name, passing the name twice, the group's first letter
    // and code "0"; entries are appended to mCities without clearing it first.
    override fun onCityListResult(result: MutableList<OpenCityBean>) {
        result.forEach { openCityBean ->
            openCityBean.cities.forEach { s ->
                mCities.add(City(s, s, openCityBean.firstLetter, "0"))
            }
        }
    }

    internal var enable = false
    var anim = 0
    // This same list instance is handed to the tag adapter, so it is only ever changed in place
    // and then followed by notifyDataChanged.
    internal lateinit var listHistory: MutableList<String>
    private lateinit var adapterHistory: TagAdapter<String>
    internal lateinit var adapter: BaseQuickAdapter<Tip, BaseViewHolder>
    // Both are loaded from preferences in initData and copied into AddAddressReq in add mode.
    var province: String = ""
    var city: String = ""
    internal var mCities = mutableListOf<City>()
    private var area: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because mPresenter is injected, and the view is attached before
        // super.onCreate.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_address)
        ImmersionBar.with(this)
            .statusBarColor(R.color.clarity)
            .statusBarDarkFont(true)
            .titleBarMarginTop(
                tvTitle
            )
            .init()
        // initView must run before initData and initListener, because it creates listHistory,
        // adapterHistory and adapter, which those steps rely on.
        initView()
        initData()
        initListener()
        edSearch.requestFocus()
    }

    // Each entry has the form city-province-area: city is the text before the first dash, province
    // is between the first and last dash, and area follows the last dash. For example, "X-Y-Z"
    // gives X, Y and Z. Cities already in the list are skipped, and at most 9 are kept.
    fun getHotCity(): MutableList<HotCity> {
        var list = mutableListOf<HotCity>()
        var info = AppPrefsUtils.getString("history_cityinfo")
        info.split(";").forEach {
            if (it.isNotEmpty()) {
                val cityName = it.substring(0, it.indexOf("-"))
                val provinceName = it.substring(it.indexOf("-") + 1, it.lastIndexOf("-"))
                val areaName = it.substring(it.lastIndexOf("-") + 1)
                var flag = false
                list.forEach() {
                    if (cityName == it.name) {
                        flag = true
                    }
                }
                if (flag == false && list.size < 9) {
                    list.add(HotCity(it.substring(0, it.indexOf("-")), provinceName, areaName))
                }

            }
        }
        return list
    }

    private fun initListener() {


        tvCurCity.setOnClickListener(
            SearchAddressActivityInitListenerClosure(
                this
            )
        )
        // Shows the clear-text button only while the field has text.
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    ivClearEtText.visibility = View.VISIBLE
                } else {
                    ivClearEtText.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Action id 3 is IME_ACTION_SEARCH and action 1 is KeyEvent.ACTION_UP, so either the
        // keyboard search key or a released key starts the query.
        edSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == 3 || (event != null && event.getAction() == 1)) {
                startSearch(edSearch.text.toString())
                return@setOnEditorActionListener true
            }
            false

        }
        // Stores an empty history and then reloads it, which empties listHistory and refreshes the
        // tag cloud.
        ivClear.onClick {
            AppPrefsUtils.putString("search_address_history", "")
            getSearchHistory()
        }
        ivClearEtText.onClick {
            edSearch.setText("")
        }
    }

    private fun initView() {
        listHistory = ArrayList()
        // tag adapter showing the search history entries
        adapterHistory = SearchAddressActivityInitViewClosure(this, listHistory)

        tagAddressView.setAdapter(adapterHistory)
        tagAddressView.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // Tapping a tag only fills the field; the search itself starts from the editor
                // action.
                edSearch.setText(listHistory[position])
                return false
            }

        })
        getSearchHistory()

        var itemId = R.layout.item_search_address
        // Add mode hides the history views and uses the add-address row layout; the same extra is
        // checked again in convert and in the item click handler.
        if (intent.getBooleanExtra("add", false)) {
            llHis.visibility = View.GONE
            tagAddressView.visibility = View.GONE
            itemId = R.layout.item_search_add_address
            tvTitle.setTitleText("选择地址")
        } else {
            llHis.visibility = View.VISIBLE
            tagAddressView.visibility = View.VISIBLE
            itemId = R.layout.item_search_address
            tvTitle.setTitleText("搜索地址")
        }
        adapter = object : BaseQuickAdapter<Tip, BaseViewHolder>(itemId) {
            override fun convert(holder: BaseViewHolder, item: Tip) {
                // In add mode the row whose name equals the typed text is highlighted with the
                // check icon. The divider is hidden on the last row.
                if (intent.getBooleanExtra("add", false)) {
                    if (edSearch.text.toString() == item.name) {
                        holder.setVisible(R.id.iv_icon, true)
                            .setGone(R.id.v_icon, true)
                            .setTextColorRes(R.id.tvAddressName, R.color.color5FCC27)
                    } else {
                        holder.setGone(R.id.iv_icon, true)
                            .setVisible(R.id.v_icon, true)
                            .setTextColorRes(R.id.tvAddressName, R.color.black_33)
                    }
                    holder.setVisible(R.id.v_line, data.size - 1 != holder.layoutPosition)
                } else {
                    // Distance is measured from the coordinates saved in preferences, which the
                    // search-mode click handler updates.
                    var longitude = AppPrefsUtils.getString("longitude").toDouble()
                    var latitude = AppPrefsUtils.getString("latitude").toDouble()
                    var point = item.point
                    val startLatlng = LatLng(latitude, longitude)
                    if (point != null) {
                        val distance =
                            AMapUtils.calculateLineDistance(startLatlng, LatLng(point.latitude, point.longitude)).toInt()
                        holder.setText(R.id.tvDistance, distance.toKilometer())
                    } else {
                        holder.setText(R.id.tvDistance, "")
                    }
                }
                holder.setText(R.id.tvAddressName, item.name)
                    .setText(R.id.tvAddressDetail, item.address)
            }

        }
        rvSearchResult.adapter = adapter
        rvSearchResult.layoutManager = LinearLayoutManager(this)
        adapter.onItemClick { _, position ->
            if (intent.getBooleanExtra("add", false)) {
                var mDate = Intent()
                // point is not null here because onGetInputtips removes every tip without one
                // before showing the list.
                var bean = AddAddressReq(
                    province,
                    city,
                    adapter.data[position].district,
                    adapter.data[position].name,
                    adapter.data[position].point.longitude.toString(),
                    adapter.data[position].point.latitude.toString(),
                    ""
                )
                mDate.putExtra("mDate", bean)
                setResult(4321, mDate)
                finish()
            } else {
                // The stored city is the text shown in tvCurCity rather than the tip's own city.
                AppPrefsUtils.putString("cityinfo", tvCurCity.text.toString())
                AppPrefsUtils.putString("longitude", adapter.data[position].point.longitude.toString())
                AppPrefsUtils.putString("latitude", adapter.data[position].point.latitude.toString())
                AppPrefsUtils.putString("addressinfo", adapter.data[position].name)
                // The typed query is recorded, not the chosen tip's name.
                setSearchHistory(edSearch.text.toString())
                this.setResult(4321)
                this.finish()
            }

        }
    }

    // Prepends the new query so the newest comes first, and does not dedupe. For example, stored
    // "b;a" plus "c" becomes "c;b;a". An empty query adds an empty segment, which getSearchHistory
    // skips.
    private fun setSearchHistory(words: String) {
        var sharedPreferences = AppPrefsUtils.getString("search_address_history")
        sharedPreferences = "$words;${sharedPreferences}"
        AppPrefsUtils.putString("search_address_history", sharedPreferences)
    }

    // Rebuilds listHistory in place, skipping empty segments and repeats, and stops adding at 10
    // entries. For example, "c;b;c;a" yields [c, b, a].
    fun getSearchHistory(): MutableList<String> {
        listHistory.clear()
        val history = AppPrefsUtils.getString("search_address_history")
        history.split(";").forEach {
            if (it.isNotEmpty()) {
                if (listHistory.size < 10) {
                    if (!listHistory.contains(it)) {
                        listHistory.add(it)
                    }
                }
            }
        }
        adapterHistory.notifyDataChanged()
        return listHistory
    }

    private fun initData() {
        // The displayed city and the city field both come from the same "cityinfo" preference.
        tvCurCity.text = AppPrefsUtils.getString("cityinfo")
        city = AppPrefsUtils.getString("cityinfo")
        province = AppPrefsUtils.getString("priahoisda")
        // Requests the open-city list; onCityListResult adds the returned names to mCities.
        mPresenter.openCityList()
    }

    override fun onGetInputtips(tips: MutableList<Tip>?, rCode: Int) {
        // A null or empty result changes nothing, so the previous results and history stay
        // visible.
        if (tips != null && tips.isNotEmpty()) {
            var list = tips
            val iterator = list.iterator()
            // Removes tips without coordinates in place, because both the distance display and the
            // click handlers read point.
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.point == null) {
                    iterator.remove()
                }
            }
            // If every tip lacked a point, an empty list is shown and the history is still hidden.
            adapter.setNewInstance(list)
            llHis.visibility = View.GONE
            tagAddressView.visibility = View.GONE
        }
    }

    private fun startSearch(key: String?) {
        //第一个参数表示提示关键字，第二个参数为当前城市
        val inputquery = InputtipsQuery(key, tvCurCity.text.toString())
        //只返回当前城市内的结果
        inputquery.setCityLimit(true)
        val inputTips = Inputtips(this, inputquery)
        inputTips.setInputtipsListener(this)
        // Results are delivered asynchronously to onGetInputtips, since this activity is the
        // registered listener.
        inputTips.requestInputtipsAsyn()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) { //隐藏软键盘
            // The decor view supplies the window token needed to hide the keyboard; if it has not
            // been created yet, the keyboard is left as it is.
            val view: View? = window.peekDecorView()
            if (view != null) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

}
