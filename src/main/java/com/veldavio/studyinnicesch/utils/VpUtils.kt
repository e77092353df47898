/*
 * Binds a ViewPager2 to a MagicIndicator through a CommonNavigator. bindCircle draws one dot per
 * page. bindHomeWordVp also installs a FragmentStateAdapter with one HomeWordFragment per student
 * and uses each student's name as a page title. Both build title views that change colour through
 * the shared selectedColor listener, switch the pager on click and supply no sliding indicator.
 * Each sets indicator.navigator first and then calls ViewPager2Helper.bind, which forwards the
 * pager's events so the selected title follows the pager.
 */
package com.veldavio.studyinnicesch.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.veldavio.studyinnicesch.data.entity.StudentData
import com.veldavio.studyinnicesch.fragment.HomeWordFragment
import com.veldavio.studyinnicesch.widget.ViewPager2Helper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * ViewPager2 与 MagicIndicator 的绑定
 */
object VpUtils {

    /**
     * 圆点指示器：count 个圆点，当前页为绿色
     */
    fun bindCircle(context: Context, viewPager: ViewPager2, indicator: MagicIndicator, count: Int) {
        // The dot count comes from count, not from the pager's adapter, so dots and pages line up
        // only when the caller passes the page count.
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = count

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val size = SizeUtils.dp2px(6f)
                val dot = View(context)
                // A new GradientDrawable is made for each title and captured by the listener
                // below, so recolouring the selected dot leaves the other dots' drawables
                // untouched.
                val shape = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.parseColor("#DDDDDD"))
                }
                dot.background = shape
                val content = FrameLayout(context)
                // Horizontal padding around the 6dp dot spaces neighbouring dots apart, and
                // Gravity.CENTER keeps the dot in the middle of its frame.
                content.setPadding(SizeUtils.dp2px(3f), 0, SizeUtils.dp2px(3f), 0)
                content.addView(dot, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
                titleView.setContentView(content)
                // Only this drawable's colour changes on selection, and #DDDDDD is restored when
                // the dot is deselected.
                titleView.setOnPagerTitleChangeListener(selectedColor("#DDDDDD") { shape.setColor(it) })
                // Tapping a dot moves the pager to its page, and the pager's page-change callback
                // then reselects the dot through ViewPager2Helper.
                titleView.setOnClickListener { viewPager.currentItem = index }
                return titleView
            }

            // Returning null draws no indicator line, so the selected page shows only through the
            // title colour.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        // The navigator is set before binding because the pager callback feeds the indicator,
        // which needs a navigator to show the change.
        indicator.navigator = navigator
        ViewPager2Helper.bind(indicator, viewPager)
    }

    /**
     * 课后作业：每个学员一页 [HomeWordFragment]，指示器显示学员姓名
     */
    fun bindHomeWordVp(
        context: Context,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        viewPager: ViewPager2,
        indicator: MagicIndicator,
        students: List<StudentData>?,
        scheduleId: String,
        classId: Int
    ) {
        // A null students list gives zero pages and zero titles rather than failing.
        val list = students ?: emptyList()
        viewPager.adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
            // Pager and navigator read the same list, so page i and title i always belong to the
            // same student.
            override fun getItemCount(): Int = list.size

            // Each page's fragment gets the schedule id, the class id and the student at that
            // position.
            override fun createFragment(position: Int): Fragment =
                HomeWordFragment.newInstance(scheduleId, classId, list[position])
        }
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val text = TextView(context)
                // The title text is the student's realname.
                text.text = list[index].realname
                text.textSize = 14f
                text.gravity = Gravity.CENTER
                text.setPadding(SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f), 0)
                text.setTextColor(Color.parseColor("#999999"))
                titleView.setContentView(text)
                // Titles start in #999999 and switch between that colour and the selected colour
                // as the page changes.
                titleView.setOnPagerTitleChangeListener(selectedColor("#999999") { text.setTextColor(it) })
                titleView.setOnClickListener { viewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        indicator.navigator = navigator
        ViewPager2Helper.bind(indicator, viewPager)
    }

    /** 指示器标题: 选中时绿色, 否则 [normal] */
    private fun selectedColor(normal: String, apply: (Int) -> Unit) =
        object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // Each selection event parses the colour and passes the int to apply, which recolours
            // the caller's view or drawable.
            override fun onSelected(index: Int, totalCount: Int) = apply(Color.parseColor("#5FCC27"))

            override fun onDeselected(index: Int, totalCount: Int) = apply(Color.parseColor(normal))

            // onLeave and onEnter are empty, so colours don't blend during a swipe and only flip
            // on select and deselect.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }
        }
}
