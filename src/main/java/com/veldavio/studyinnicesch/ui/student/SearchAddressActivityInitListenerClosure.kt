/*
 * Opens a city picker when the bound view is clicked and sends the chosen city either into the
 * activity's fields or into shared preferences, depending on the intent's "add" flag. The picker
 * is built from the activity's animation settings, city list and hot cities. Picks, location
 * requests and cancels come back through the anonymous OnPickListener.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocationListener
import com.veldavio.base.common.showToast
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.LocationUtil
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity

class SearchAddressActivityInitListenerClosure(private val activity: SearchAddressActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The style is stored on the activity first, so the builder's setAnimationStyle call reads
        // this value back.
        activity.anim = R.style.DefaultCityPickerAnimation
        CityPicker.from(activity as FragmentActivity)
            .enableAnimation(activity.enable)
            .setAnimationStyle(activity.anim)
            .setLocatedCity(null)
            .setCities(if (activity.intent.getBooleanExtra("add",false)) null else activity.mCities)
            .setHotCities(if (activity.intent.getBooleanExtra("add",false)) null else activity.getHotCity())
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City) {
                    val tvCurCity = activity.findViewById<TextView>(R.id.tvCurCity)
                    tvCurCity.text = data.name
                    // Add mode only records province and city name on the activity; nothing is
                    // written to preferences.
                    if(activity.intent.getBooleanExtra("add",false)){
                        activity.province = data.province
                        activity.city = data.name
                    }else{
                        // Outside add mode, only the city name is saved as the current city.
                        AppPrefsUtils.putString("cityinfo", data.name)
                        val city = AppPrefsUtils.getString("history_cityinfo")
                        // The new pick goes in front of the stored history, joined by ';': stored
                        // "X" plus pick P gives "P;X". It uses City.toString(), not just the name.
                        val all=data.toString() + ";" + city
                        AppPrefsUtils.putString("history_cityinfo", all)
                    }
                }

                override fun onLocate() {
                    activity.showToast("正在定位中...")
                    LocationUtil.getInstance(activity).startLocation(AMapLocationListener {
                        // The located city and province from the location result are passed back
                        // to the picker.
                        CityPicker.from(activity as FragmentActivity).locateComplete(
                            LocatedCity(
                                it.city,
                                it.province,
                                "000"
                            ), 132
                        )
                    })
                }

                override fun onCancel() {
                }

            }).show()
    }
}
