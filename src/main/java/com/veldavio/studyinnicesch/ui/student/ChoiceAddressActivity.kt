/*
 * Lets the user set the current city and address in four ways: device location, a city picker, the
 * user's saved addresses, or a search screen. The city picker is fed from the presenter's
 * open-city list and from a locally stored history of picks. Choices are written to AppPrefsUtils
 * under the keys longitude, latitude, cityinfo and addressinfo. onCreate links this view to the
 * presenter, builds the address list, then requests data, and the presenter answers through
 * onAddressResult and onCityListResult. A located position is also sent through the presenter when
 * the user is logged in.
 */
package com.veldavio.studyinnicesch.ui.student

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.BaseConstant
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.LoginState
import com.veldavio.studyinnicesch.data.entity.AddressBean
import com.veldavio.studyinnicesch.data.entity.OpenCityBean
import com.veldavio.studyinnicesch.presenter.ChoiceAddressActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.ChoiceAddressView
import com.veldavio.studyinnicesch.utils.LocationUtil
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocateState
import com.zaaach.citypicker.model.LocatedCity

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_choice_address.*

import org.jetbrains.anko.startActivityForResult

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.utils.AnimatorHelper

class ChoiceAddressActivity : BaseMvpActivity<ChoiceAddressActivityPresenter>(), ChoiceAddressView {

    /**
     * Created in initView, and onAddressResult appends to it, so initView must run before any
     * address result arrives or the lateinit access throws.
     */
    private lateinit var adapter: BaseQuickAdapter<AddressBean, BaseViewHolder>

    override fun onAddressResult(result: MutableList<AddressBean>) {
        // An empty list hides the header with INVISIBLE, which keeps its space in the layout.
        if (result.size > 0) {
            tvMyAddress.visibility = View.VISIBLE
        } else {
            tvMyAddress.visibility = View.INVISIBLE
        }
        // addData appends rather than replaces, so repeated results add more rows.
        adapter.addData(result)
    }

    /**
     * Filled by onCityListResult and handed to the picker on each tvCurCity click. It is never
     * cleared, so it holds whatever has arrived by the time of the click.
     */
    var cities: MutableList<City> = ArrayList()
    override fun onCityListResult(result: MutableList<OpenCityBean>) {
        result.forEach {
            // Flattens the groups: each name becomes a City whose first two fields are both that
            // name, with the group's letter. For example, a group with letter B and two names
            // yields two entries.
            it.cities.forEach { s -> cities.add(City(s, s, it.firstLetter, "0")) }
        }
    }

    /**
     * anim is set to the default picker style on each click, while enable stays false here, so the
     * picker shows without animation.
     */
    var anim = 0
    var enable: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so mPresenter exists, and the presenter's view is
        // set before any request in initData can call back.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choice_address)
        ImmersionBar.with(this)
            .statusBarColor(R.color.clarity)     //状态栏颜色，不写默认透明色
            .statusBarDarkFont(true)        //状态栏字体是深色，不写默认为亮色
            .titleBarMarginTop(tvTitle)     //解决状态栏和布局重叠问题，任选其一
            .init()
        // Order matters: initView creates the adapter that presenter results later fill.
        initView()
        initListener()
        initData()
    }

    /**
     * Builds the picker's hot-city list from the history string that onPick prepends to, so the
     * newest picks come first.
     */
    fun getHotCity(): List<HotCity> {
        var hotCitys = ArrayList<HotCity>()
        // Entries are separated by semicolons, and empty pieces, such as one left by a trailing
        // separator, are skipped.
        AppPrefsUtils.getString("history_cityinfo").split(";").forEach {
            if (it.isNotEmpty()) {
                // Each entry is split at its first and last hyphen into name, longitude and
                // latitude. For example, A-1.5-2.5 gives A, 1.5 and 2.5.
                val illustration = it.substring(0, it.indexOf("-"))
                val lng = it.substring(it.indexOf("-") + 1, it.lastIndexOf("-"))
                val lat = it.substring(it.lastIndexOf("-") + 1)
                var isRepeat = false
                hotCitys.forEach { s ->
                    if (illustration == s.name) {
                        isRepeat = true
                    }
                }
                // Keeps only the first occurrence of each name, and at most nine cities.
                if (!isRepeat && hotCitys.size < 9) {
                    hotCitys.add(HotCity(illustration, lng, lat))
                }
            }
        }
        return hotCitys
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        // The picker is rebuilt on every click with the current cities list, a fresh hot list and
        // no preset located city.
        tvCurCity.setOnClickListener {
            anim = R.style.DefaultCityPickerAnimation
            CityPicker.from(this@ChoiceAddressActivity)
                .enableAnimation(enable)
                .setAnimationStyle(anim)
                .setLocatedCity(null)
                .setCities(cities)
                .setHotCities(getHotCity())
                .setOnPickListener(object : OnPickListener {
                    override fun onPick(position: Int, data: City) {
                        tvCurCity.text = data.name
                        // Prepends the pick's string form to the history, which keeps growing.
                        // getHotCity reads at most nine distinct names from it.
                        val string = AppPrefsUtils.getString("history_cityinfo")
                        val inputstring = "${data.toString()};$string"
                        AppPrefsUtils.putString("history_cityinfo", inputstring)
                        // Only the city name is stored, and the coordinate and address keys keep
                        // their old values.
                        AppPrefsUtils.putString("cityinfo", data.name)
                    }

                    // Runs when the picker asks to locate, and passes the city and province back
                    // to the picker marked as SUCCESS.
                    override fun onLocate() {
                        showToast("正在定位中...")
                        LocationUtil.getInstance(this@ChoiceAddressActivity).startLocation(object :
                            AMapLocationListener {
                            override fun onLocationChanged(aMapLocation: AMapLocation?) {
                                CityPicker.from(this@ChoiceAddressActivity)
                                    .locateComplete(
                                        LocatedCity(
                                            aMapLocation!!.city,
                                            aMapLocation.province,
                                            "000"
                                        ), LocateState.SUCCESS
                                    )
                            }
                        })
                    }

                    override fun onCancel() {
                    }
                })
                .show()
        }
        // Locates the device and saves the result as the current position, writing the same keys
        // that a saved-address pick writes.
        tvLocation.onClick {
            LocationUtil.getInstance(this).startLocation(object : AMapLocationListener {
                override fun onLocationChanged(p0: AMapLocation?) {
                    hideLoading()
                    val location = p0
                    AppPrefsUtils.putString("longitude", location!!.longitude.toString())
                    AppPrefsUtils.putString("latitude", location!!.latitude.toString())
                    AppPrefsUtils.putString("cityinfo", location!!.city)
                    AppPrefsUtils.putString("addressinfo", location!!.aoiName)
                    tvAddress.text = location.aoiName
                    tvCurCity.text = location!!.city
                    // Global flag recording that an address has been chosen.
                    BaseConstant.CHOSE_ADDRESS = true
                    // Only for logged-in users, the presenter receives province, city, district,
                    // the area name as the detail address, and the coordinates as strings.
                    if (LoginState.isLogin()) {
                        val param = mutableMapOf<String, String>()
                        param["province"] = location.province
                        param["city"] = location.city
                        param["district"] = location.district
                        param["detailAddress"] = location.aoiName
                        param["longitude"] = location.longitude.toString()
                        param["latitude"] = location.latitude.toString()
                        mPresenter.sendLocation(param)
                    }

                }
            })
        }
        tvSearch.onClick {
            // The result comes back in onActivityResult, which checks only the result code.
            startActivityForResult<SearchAddressActivity>(1234)
        }
    }


    private fun initView() {
        adapter = object :
            BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address_history) {
            override fun convert(helper: BaseViewHolder, item: AddressBean) {
                // The tag sets the badge background and text colour for company, home and school.
                // Other tags get only their text set here.
                when (item.tag) {
                    "公司" -> {
                        helper.setBackgroundResource(R.id.tvTag, R.drawable.radian_dp2_14f_shape)
                            .setTextColorRes(R.id.tvTag, R.color.color14F)
                    }
                    "家" -> {
                        helper.setBackgroundResource(R.id.tvTag, R.drawable.shape_his_adr1)
                            .setTextColorRes(R.id.tvTag, R.color.color5FCC27)
                    }
                    "学校" -> {
                        helper.setBackgroundResource(R.id.tvTag, R.drawable.radian_dp2_fc_shape)
                            .setTextColorRes(R.id.tvTag, R.color.colorfa0)
                    }
                }
                helper.setText(R.id.tvTag, item.tag)
                    .setText(R.id.tvAddress, item.detailAddress)
            }
        }
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(this)
        // Choosing a saved address stores its coordinates, city and detail address as the current
        // position and closes the screen.
        adapter.onItemClick { _, i ->
            AppPrefsUtils.putString("longitude", this.adapter.data[i].longitude.toString())
            AppPrefsUtils.putString("latitude", this.adapter.data[i].latitude.toString())
            AppPrefsUtils.putString("cityinfo", this.adapter.data[i].city)
            AppPrefsUtils.putString("addressinfo", this.adapter.data[i].detailAddress)
            finish()
        }
        // Tapping the current address closes the screen without changing anything.
        tvAddress.onClick {
            finish()
        }
    }

    private fun initData() {
        // Shows the last saved address and city before any new data arrives.
        tvAddress.text = AppPrefsUtils.getString("addressinfo")
        tvCurCity.text = AppPrefsUtils.getString("cityinfo")
        // Saved addresses are requested only after login, while the open-city list is requested in
        // every case.
        if (LoginState.isLogin()) {
            mPresenter.addressList()
        }
        mPresenter.openCityList()

        // When the location check fails, a centred dialog slides in from the bottom offering
        // cancel or the system location settings. Tapping outside also dismisses it.
        if (!LocationUtil.getInstance(this).checkGPS()) {//判断定位是否打开
            AnyLayer.dialog(this)
                .contentView(R.layout.item_location_setting)
                .backgroundDimDefault()
                .outsideTouchedToDismiss(true)
                .gravity(Gravity.CENTER)
                .contentAnimator(object : Layer.AnimatorCreator {
                    override fun createInAnimator(target: View): Animator {
                        return AnimatorHelper.createBottomInAnim(target)
                    }

                    override fun createOutAnimator(target: View): Animator {
                        return AnimatorHelper.createBottomOutAnim(target)
                    }
                })
                .onClick(object : Layer.OnClickListener {
                    override fun onClick(layer: Layer, v: View) {
                        // The cancel button id comes from the base module's resources, and the
                        // settings id from this app's.
                        if (v.id == com.veldavio.base.R.id.tvCancel) {
                            layer.dismiss()
                        }
                        if (v.id == R.id.tvSetting) {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            layer.dismiss()
                        }
                    }
                }, com.veldavio.base.R.id.tvCancel, R.id.tvSetting)
                .show()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 4321 closes this screen whatever the request code, and any other result
        // leaves it open.
        if (resultCode == 4321) {
            finish()
        }
    }


}
