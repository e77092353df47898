/*
 * Shows the student's order list as three swipeable pages: all orders, awaiting payment and paid.
 * Each page is an OrderFragment built from its position. A MagicIndicator tab bar above the pager
 * draws the titles and a green underline. The pager's page-change callback drives the tab bar, and
 * tapping a title moves the pager, so the two stay in step. The title bar's extra text button
 * opens the after-sales screen.
 */
package com.veldavio.studyinnicesch.ui.student

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.fragment.OrderFragment
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_order.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.jetbrains.anko.startActivity

/**
 * <pre>
 *     desc   : 我的订单（学生端我的-我的订单）
 *     </pre>
 */
class OrderActivity : BaseActivity() {

    /**
     * The page count of 3 must match the three titles in the tab list. Each position from 0 to 2
     * is passed to OrderFragment.newInstance, so page index and tab index mean the same order
     * filter.
     */
    private val adapter = object : FragmentStateAdapter(
            supportFragmentManager,
            lifecycle
    ) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): OrderFragment {
            return OrderFragment.newInstance(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are ready if fragments are
        // restored during super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)
        // Makes the status bar white with dark icons and pushes tv_bar down by the status bar
        // height so the title is not drawn under it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBarMarginTop(tv_bar)
                .init()
        tv_bar.moreText.setTextColor(Color.parseColor("#5FCC27"))

        // The order of these titles fixes which tab maps to which page index; changing it without
        // changing OrderFragment's handling of the position would mislabel the pages.
        val list= mutableListOf<String>("全部订单","待支付","支付成功")
        val navigator = CommonNavigator(this as Context)
        // Adjust mode spreads the three titles evenly across the full width instead of letting
        // them scroll.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val view = CommonPagerTitleView(context)
                view.setContentView(R.layout.vp_item_order)
                val tv = view.findViewById<TextView>(R.id.tv_value)
                tv.text = list[index]
                view.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // The selected title grows from 12 to 14 and turns bold; deselection restores
                    // both, so only one title is highlighted at a time.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv.textSize = 14F
                        tv.isSelected = true
                        tv.paint.isFakeBoldText = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv.textSize = 12F
                        tv.isSelected = false
                        tv.paint.isFakeBoldText = false
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                })
                // Tapping a title switches the pager to that page. The page-change callback below
                // then moves the indicator, so the tab bar is never set directly.
                tv.onClick {
                    vp_order.currentItem=index
                }
                return  view
            }
            // The underline is a fixed 20dp by 3dp bar with 2dp rounded corners in the same green
            // as the title bar's extra text.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indocator= LinePagerIndicator(context)
                indocator.mode=LinePagerIndicator.MODE_EXACTLY
                indocator.lineHeight=SizeUtils.dp2px(3F).toFloat()
                indocator.lineWidth=SizeUtils.dp2px(20F).toFloat()
                indocator.roundRadius=SizeUtils.dp2px(2F).toFloat()
                indocator.setColors(Color.parseColor("#5FCC27"))
                return indocator
            }

        }

        // Here indocator is the layout's indicator view, not the local line indicator inside
        // getIndicator.
        indocator.navigator=navigator

        // Every pager event is forwarded to the indicator, which lets the title highlight and
        // underline follow swipes as well as taps.
        vp_order.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                indocator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indocator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indocator.onPageScrollStateChanged(state)
            }
        })
        vp_order.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The adapter is set after the callback is registered, so the indicator also receives the
        // initial page selection.
        vp_order.adapter = adapter
        // The extra text on the title bar opens AfterSalesActivity.
        tv_bar.setMoreTextAction {
            startActivity<AfterSalesActivity>()
        }
    }
}
