/*
 * Builds the home screen: a ViewPager2 of five child fragments driven by a tab indicator, plus an
 * address label, a search box and a card that prompts the user to enable GPS. On view creation it
 * styles the status bar, requests permissions, builds the pager and starts location updates unless
 * an address has already been chosen. Location callbacks write coordinates and address text into
 * AppPrefsUtils. onResume and onActivityResult read the label back from the same prefs, so the
 * prefs are the state shared between location, the address picker and the label. The tab adapter
 * gets this fragment and reaches curType and vpView through it.
 */
package com.veldavio.studyinnicesch.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.veldavio.base.common.BaseConstant
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.LoginState
import com.veldavio.studyinnicesch.presenter.IndexFragmentPresenter
import com.veldavio.studyinnicesch.presenter.view.IndexView
import com.veldavio.studyinnicesch.ui.student.ChoiceAddressActivity
import com.veldavio.studyinnicesch.ui.student.SearchActivity
import com.veldavio.studyinnicesch.utils.LocationUtil
import com.veldavio.studyinnicesch.widget.ViewPager2Helper

import dagger.android.support.AndroidSupportInjection

import java.util.Stack

import kotlinx.android.synthetic.main.fragment_index.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult

class IndexFragment : BaseMvpFragment<IndexFragmentPresenter>(), IndexView {
    /**
     * Set when the user closes the GPS card; from then on onResume stops showing or hiding the
     * card for this instance.
     */
    internal var isNotShow = false
    /**
     * Five labels, one for each page that initView pushes onto mStack.
     */
    internal var mTitle = mutableListOf<String>("关注", "推荐", "课程", "老师", "资讯")

    /**
     * The pager adapter returns these same instances by position, so push order decides page
     * index.
     */
    internal var mStack: Stack<Fragment> = Stack<Fragment>()

    /**
     * Written by the tab title listener with the selected tab's text and sent to SearchActivity as
     * "type"; empty until a tab is selected.
     */
    var curType = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to come before mPresenter is used on the next line.
        AndroidSupportInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout inflated here is returned, and the result of the super call is discarded.
        return inflater.inflate(R.layout.fragment_index, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(llView)
            init()
        }
        // The permission callback runs later and can write tvLocation, which already exists at
        // this point.
        initPermission()
        initView()
        initData()
    }

    private fun initView() {
        // Index 0 is IndexFollowFragment; the tab listener runs checkLogin when that index is
        // selected.
        mStack.add(IndexFollowFragment())
        mStack.add(IndexRecommendFragment())
        mStack.add(IndexClassFragment())
        mStack.add(IndexTeacherFragment())
        mStack.add(IndexInfoFragment())

        vpView.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = mStack.size

            override fun createFragment(position: Int): Fragment {
                return mStack[position]
            }
        }

        vpView.apply {
            // Swiping is off, so pages change only from code, such as tab clicks or the
            // setCurrentItem call below.
            isUserInputEnabled = false
        }
        val commonNavigator = CommonNavigator(context).apply {
            isAdjustMode = true
            adapter = IndexFragmentInitViewAdapterMenuClosure(this@IndexFragment)
        }
        magicView.navigator = commonNavigator
        // Keeps the indicator's selected tab in step with the pager's current page.
        ViewPager2Helper.bind(magicView, vpView)
        // The screen opens on the second page (index 1), not the first.
        vpView.setCurrentItem(1)

        tvLocation.onClick {
            // onActivityResult checks only the result code 4321, not this request code.
            startActivityForResult<ChoiceAddressActivity>(1234)
        }

        tvSearch.onClick {
            // Passes the selected tab's text and the current search hint text.
            startActivity<SearchActivity>("type" to curType, "hintContent" to tvSearch.text.toString())
        }

        tvOpenSetting.onClick { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }

        ivClose.onClick {
            // Hides the card and records the choice so onResume does not show it again.
            cdLocation.visibility = View.GONE
            isNotShow = true
        }
    }

    private fun initData() {
        // When BaseConstant.CHOSE_ADDRESS is set, no location is started and the stored address
        // stays unchanged.
        if (!BaseConstant.CHOSE_ADDRESS) {
            LocationUtil.getInstance(context!!).apply {
                startLocation(object : AMapLocationListener {
                    override fun onLocationChanged(location: AMapLocation) {
                        // Each fix overwrites the stored values, and aoiName becomes the
                        // "addressinfo" text that onResume shows.
                        AppPrefsUtils.putString("longitude", location.longitude.toString())
                        AppPrefsUtils.putString("latitude", location.latitude.toString())
                        AppPrefsUtils.putString("cityinfo", location.city)
                        AppPrefsUtils.putString("addressinfo", location.aoiName)
                        // The server is told only when the user is logged in, and every value is
                        // sent as a string.
                        if (LoginState.isLogin()) {
                            mPresenter.sendLocation(mutableMapOf(Pair("province", location.province),
                                Pair("city", location.city),
                                Pair("district", location.district),
                                Pair("detailAddress", location.aoiName),
                                Pair("longitude", location.longitude.toString()),
                                Pair("latitude", location.latitude.toString())))
                        }
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty stored address falls back to the placeholder label.
        tvLocation.text = if (AppPrefsUtils.getString("addressinfo").isEmpty()) "选择地址"
        else AppPrefsUtils.getString("addressinfo")
        // Once the user closes the card, the GPS check is skipped.
        if (!isNotShow) {
            // The card is visible only while checkGPS reports false.
            if (!LocationUtil.getInstance(context!!).checkGPS()) cdLocation.visibility = View.VISIBLE
            else cdLocation.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The label is read from prefs rather than from the returned Intent, and any other result
        // code leaves it unchanged.
        if (resultCode == 4321) {
            tvLocation.text = AppPrefsUtils.getString("addressinfo")
        }
    }

    private fun initPermission() {
        // Location starts only if all eight permissions are granted.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // This callback differs from the one in initData: it also stores province
                    // under "priahoisda", updates tvLocation at once and sends nothing to the
                    // presenter.
                    if (!BaseConstant.CHOSE_ADDRESS) {
                        LocationUtil.getInstance(context!!).apply {
                            startLocation(object : AMapLocationListener {
                                override fun onLocationChanged(location: AMapLocation) {
                                    AppPrefsUtils.putString("longitude", location.longitude.toString())
                                    AppPrefsUtils.putString("latitude", location.latitude.toString())
                                    AppPrefsUtils.putString("priahoisda", location.province)
                                    AppPrefsUtils.putString("cityinfo", location.city)
                                    AppPrefsUtils.putString("addressinfo", location.aoiName)
                                    tvLocation.text = if (AppPrefsUtils.getString("addressinfo").isEmpty()) "选择地址"
                                    else AppPrefsUtils.getString("addressinfo")
                                }
                            })
                        }
                    }
                } else {
                    // Any denial only shows a toast, and location is not started from here.
                    showToast("拒绝权限可能导致APP使用异常")
                }
            }
    }
}
