/*
 * Shows a five-page swipeable image guide with a tab strip beneath it, and a button that opens
 * MainActivity. onCreate feeds the images list to the ViewPager2 adapter and to the
 * CommonNavigator, so the pager and the tab strip always have the same number of entries. A page
 * callback shows the enter button only on one page. ViewPager2Helper.bind keeps swiping and tab
 * taps in step. At the same time a permission request runs, and if every permission is granted and
 * BaseConstant.CHOSE_ADDRESS is false, location fixes are saved to preferences.
 */
package com.veldavio.studyinnicesch.ui

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.amap.api.location.AMapLocationListener
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.veldavio.base.common.BaseConstant
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.utils.LocationUtil
import com.veldavio.studyinnicesch.widget.ViewPager2Helper

import kotlinx.android.synthetic.main.activity_guide.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.jetbrains.anko.startActivity

class GuideActivity : BaseActivity() {

    /**
     * The list order is the page order. The entry at index 4 is the page on which tvTiyan appears.
     */
    private var images = mutableListOf(
        R.mipmap.gud_page1,
        R.mipmap.gud_page2,
        R.mipmap.gud_page3,
        R.mipmap.gud_page4,
        R.mipmap.gud_page5
    )

    /**
     * Kept as a field so it holds the same instance that is registered with vpView.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        // The settings take effect only when init() runs at the end of the block.
        ImmersionBar.with(this).run {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(false)
            init()
        }

        vpView.adapter =
            object : RecyclerView.Adapter<ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                    // attachToRoot is false because RecyclerView attaches item views itself.
                    // Passing parent still gives the inflated view the right layout params.
                    return ViewHolder(layoutInflater.inflate(R.layout.layout_gud, parent, false))
                }

                override fun getItemCount(): Int {
                    return images.size
                }

                override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                    // Holders are reused across pages, so the image is set again on every bind.
                    holder.mIvShow.setImageResource(images[position])
                }

            }

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // Only position 4 shows the button. INVISIBLE rather than GONE keeps its space, so
                // the layout does not shift between pages.
                if (position == 4) {
                    tvTiyan.visibility = View.VISIBLE
                } else {
                    tvTiyan.visibility = View.INVISIBLE
                }
            }
        }

        vpView.registerOnPageChangeCallback(pageChangeCallback!!)
        // 初始化
        var commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)

                // Inflated with no parent. setContentView on the title view adds it to the
                // hierarchy.
                var customLayout: View = layoutInflater.inflate(R.layout.pager_title_gud, null)

                val vView1 = customLayout.findViewById<View>(R.id.vView1)
                val vView2 = customLayout.findViewById<View>(R.id.vView2)

                titleView.setContentView(customLayout)
                titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    // getIndicator returns null, so this swap is the only mark of selection. The
                    // selected tab shows vView2 and every other tab shows vView1.
                    override fun onSelected(index: Int, totalCount: Int) {
                        vView1.visibility = View.GONE
                        vView2.visibility = View.VISIBLE
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        vView1.visibility = View.VISIBLE
                        vView2.visibility = View.GONE
                    }
                })

                titleView.onClick {
                    // false jumps straight to the tapped page with no scroll animation.
                    vpView.setCurrentItem(index, false)
                }

                return titleView
            }

            override fun getCount(): Int {
                return images.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }

        magicView.setNavigator(commonNavigator)
        // Without this binding, swiping the pager would not update the tabs.
        ViewPager2Helper.bind(magicView, vpView)

        tvTiyan.onClick {
            // Stores the boolean before leaving. finish() takes the guide off the back stack, so
            // Back from MainActivity does not return here.
            AppPrefsUtils.putBoolean("fitstdlogin", true)
            startActivity<MainActivity>()
            finish()
        }

        // All eight permissions are requested together. allGranted is true only when each one is
        // granted; otherwise only the toast shows and no location is requested.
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
            ).request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    if(!BaseConstant.CHOSE_ADDRESS) {
                        // Each fix delivered to the listener overwrites the stored values.
                        // Coordinates are saved as their toString text, and the province, city and
                        // aoiName strings are saved as they arrive.
                        LocationUtil.getInstance(this).startLocation(AMapLocationListener {
                            //保存定位信息
                            AppPrefsUtils.putString("longitude", it.longitude.toString())
                            AppPrefsUtils.putString("latitude", it.latitude.toString())
                            AppPrefsUtils.putString("priahoisda", it.province)
                            AppPrefsUtils.putString("cityinfo", it.city)
                            AppPrefsUtils.putString("addressinfo", it.aoiName)
                        })
                    }

                } else {
                    showToast("拒绝权限可能导致APP使用异常")
                }
            }

    }

    class ViewHolder(view : View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so binding does not search the view tree again.
         */
        var mIvShow = view.findViewById<ImageView>(R.id.ivImage)
    }
}
