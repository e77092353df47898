/*
 * Builds a two-page course screen in which a ViewPager2 holds one child fragment per page and a
 * MagicIndicator tab strip above it labels and switches those pages. onViewCreated wires
 * everything in a fixed order: status bar styling, the pager adapter, the navigator with its title
 * views and underline, and finally a page-change callback. Control flows both ways. Tapping a
 * title sets the pager's current item, and every pager scroll or selection is forwarded to the
 * indicator, which then restyles the selected and deselected titles. The title list and the
 * pager's item count are both two, so each tab lines up with one page.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.fragment.BaseFragment
import com.veldavio.studyinnicesch.R
import dagger.android.support.AndroidSupportInjection
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TeacherCourseFragment :BaseFragment(){
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection happens before super.onCreateView, so members injected into this fragment are
        // populated before the base class runs and before onViewCreated uses the view.
        AndroidSupportInjection.inject(this)
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_teacher_course,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the status bar to R.color.clarity with dark text and uses titleBarMarginTop to give
        // the indicator a top margin that places it below the status bar. init() applies these
        // settings, so it comes last in the chain.
        ImmersionBar.with(this).run {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(requireView().findViewById<MagicIndicator>(R.id.indocator))
            init()
        }
        // The adapter is bound to childFragmentManager and this fragment's lifecycle, so the page
        // fragments are managed as children of this fragment.
        val mAdapter = object : FragmentStateAdapter(childFragmentManager,lifecycle) {
            override fun createFragment(position: Int): Fragment {
               // Position 0 builds TeachOfflineFragment and any other position builds
               // TeacherOnLineFragment. With getItemCount fixed at 2, only position 1 reaches the
               // else branch.
               return if(position ==0){
                    TeachOfflineFragment.newInstance()
                }else{
                    TeacherOnLineFragment.newInstance()
                }
            }

            override fun getItemCount(): Int {
                return 2
            }

        }
        // With only two pages, a limit of 2 keeps the page that is not visible created alongside
        // the visible one, so switching tabs does not recreate either page.
        requireView().findViewById<ViewPager2>(R.id.course_vp).offscreenPageLimit =2
        requireView().findViewById<ViewPager2>(R.id.course_vp).adapter = mAdapter

        // The order here must match the adapter's positions: title 0 belongs to the position-0
        // page and title 1 to the position-1 page.
        val titles = mutableListOf("\u7ebf\u4e0b\u8bfe\u7a0b","\u7ebf\u4e0a\u8bfe\u7a0b")
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the titles across the indicator's full width instead of sizing each
        // one to its text.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each title view inflates R.layout.teacher_course_title and captures its
                // title_tv, which the selection listener below restyles.
                val simplePagerTitleView = CommonPagerTitleView(context)
                simplePagerTitleView.setContentView(R.layout.teacher_course_title)
                val titleTv = simplePagerTitleView.findViewById<AppCompatTextView>(R.id.title_tv)
                titleTv.text = titles[index]
                simplePagerTitleView.setOnPagerTitleChangeListener(object:
                    CommonPagerTitleView.OnPagerTitleChangeListener{
                    // Selection and deselection switch between fake-bold 16sp and regular 14sp.
                    // The sp values are converted to pixels first and then set with
                    // COMPLEX_UNIT_PX, so on a scaled density of 3 the selected text is 48px and
                    // the unselected text is 42px.
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleTv.paint.isFakeBoldText = true
                        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,SizeUtils.sp2px(16f).toFloat())
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleTv.paint.isFakeBoldText = false
                        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,SizeUtils.sp2px(14f).toFloat())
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

                // Tapping a title only changes the pager's current item. The indicator then
                // updates through the page-change callback registered below, not directly from
                // here.
                simplePagerTitleView.onClick {
                        requireView().findViewById<ViewPager2>(R.id.course_vp).currentItem =index
                    }

                return simplePagerTitleView

            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed lineWidth of 20dp instead of
                // stretching it to the title width. The line is 3dp high with 2dp rounded corners.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                indicator.lineWidth = SizeUtils.dp2px(20f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
                indicator.setColors(Color.parseColor("#5FCC27"))
                return indicator
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.indocator).navigator = commonNavigator
        // Keep the tab indicator in sync with the pager
        requireView().findViewById<ViewPager2>(R.id.course_vp).registerOnPageChangeCallback(object:
            ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

                // Forwarding the scroll offset lets the underline slide between tabs during a drag
                // instead of jumping when the page settles. Each callback looks the indicator up
                // again through requireView(), so it relies on the fragment's view still existing
                // when the pager reports a change.
                requireView().findViewById<MagicIndicator>(R.id.indocator).onPageScrolled(position,positionOffset,positionOffsetPixels)
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                requireView().findViewById<MagicIndicator>(R.id.indocator).onPageSelected(position)
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                requireView().findViewById<MagicIndicator>(R.id.indocator).onPageScrollStateChanged(state)
                super.onPageScrollStateChanged(state)
            }
        })

    }
}
