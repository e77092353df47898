/*
 * Shows a bottom popup for picking a date from the current month up to the month of an end date,
 * and reports the pick as year, month and day through the constructor's callback. onCreate builds
 * one list of year/month entries that backs both a horizontal strip of month labels and a
 * ViewPager2 with one seven-column day grid per month. The index oldYm links the two: clicking a
 * label or swiping a page moves it and redraws the strip. A day tap reads year and month from the
 * entry at oldYm, then dismisses the popup. Days before today in the current month are greyed and
 * ignore taps.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CalendarData
import com.veldavio.studyinnicesch.utils.TimesUtils
import java.util.Calendar
import java.util.Date

/**
 * 自定义 BottomPopupView 日历选择
 */
@SuppressLint("ViewConstructor")
class CalendarPopView : BottomPopupView{
    /**
     * Receives the year, the month counted from 1 and the day of month; it is a no-op until the
     * constructor replaces it.
     */
    private var mFunction:(year:Int,month:Int,day:Int)->Unit={_,_,_->}
    /**
     * Initially selected date as yyyy-MM-dd text; empty means today.
     */
    private var mSelecTime:String=""
    /**
     * Last selectable month, parsed in onCreate with the yyyy/MM/dd pattern, so slashes are
     * expected here, unlike the selected date.
     */
    private var mEndTime:String=""
    /**
     * Index into the month list of the highlighted month; stays -1 when the selected month is not
     * in that list. Label clicks and page changes write it; the strip's binding and day taps read
     * it.
     */
    var oldYm=-1
    /**
     * True when the selected date lies in the current year and month, which changes how day cells
     * are coloured.
     */
    private var isUnified=true
    constructor(context: Context, selecTime:String,endTime:String,function:(year:Int,month:Int,day:Int)->Unit) : super(context) {
        this.mSelecTime=selecTime
        this.mEndTime=endTime
        this.mFunction=function
    }

    /**
     * 实现此方法返回一个布局的id
     * @return 布局id
     */
    override fun getImplLayoutId(): Int {
        return R.layout.calendar_pop_view
    }

    /**
     * 这个方法中实现UI相关的初始化和事件监听
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatTextView>(R.id.tv_title).text="开始日期（当地时间）：${ TimeUtils.date2String(Date(),"yyyy-MM-dd")}"
        //获取当前系统的日历
        val mStartCalendar: Calendar = Calendar.getInstance()
        val mEndCalendar: Calendar = Calendar.getInstance()
        val mSelecCalendar: Calendar = Calendar.getInstance()
        if (mSelecTime.isNotEmpty()){
            mSelecCalendar.timeInMillis=TimeUtils.string2Millis(mSelecTime,"yyyy-MM-dd")
        }else{
            mSelecCalendar.time=Date()
        }
       val selectYear=mSelecCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, so +1 gives 1..12 to match CalendarData and the callback.
        val selectMonth= mSelecCalendar.get(Calendar.MONTH)+1
        val selectDay = mSelecCalendar.get(Calendar.DAY_OF_MONTH)
        val startMonth=mStartCalendar.get(Calendar.MONTH)+1
        val startYear=mStartCalendar.get(Calendar.YEAR)
        isUnified=startYear==selectYear&&selectMonth==startMonth

        val vps= mutableListOf<CalendarData>()//viewpager数据
        //获取当前系统相关数据
        mStartCalendar.time=TimeUtils.getNowDate()
        //获取当天日期
        val today=mStartCalendar.get(Calendar.DAY_OF_MONTH)
        //形成item数据
        mEndCalendar.timeInMillis=TimeUtils.string2Millis(mEndTime,"yyyy/MM/dd")
        // Walks year by year from this year to the end year; an end year before this year leaves
        // the list empty. With today in 2024-11 and an end of 2025/02, the list becomes 2024-11,
        // 2024-12, 2025-01, 2025-02.
        var startYear1 = mStartCalendar.get(Calendar.YEAR)
        val endMonth=mEndCalendar.get(Calendar.MONTH)+1
        val endYear=mEndCalendar.get(Calendar.YEAR)
        while (startYear1<=endYear){
            when(startYear1){
                // This branch is tested first, so when start and end year match it covers both
                // ends with startMonth..endMonth; an end month before startMonth then adds
                // nothing.
                mStartCalendar.get(Calendar.YEAR)->{
                for (i in startMonth..(if (startYear1==endYear) endMonth else 12)){
                    vps.add(CalendarData(startYear1,i))
                }
            }
                mEndCalendar.get(Calendar.YEAR)->{
                    for (i in 1..endMonth){
                        vps.add(CalendarData(startYear1,i))
                    }
                }
                else ->{
                    for (i in 1..12){
                        vps.add(CalendarData(startYear1,i))
                    }
                }
            }
            startYear1++
        }
        vps.forEachIndexed { index, calendarData ->
            if (calendarData.year==selectYear&&calendarData.month==selectMonth){
                oldYm=index
            }
        }
        //获得时间adapter
        val dateAdapter=object : BaseQuickAdapter<CalendarData, BaseViewHolder>(R.layout.calendar_vp_view,vps){
            override fun convert(holder: BaseViewHolder, item: CalendarData) {
                holder.setText(R.id.tv_item_date,"${item.month}月"+item.year)
                // Every label is rebound through notifyDataSetChanged when oldYm changes, so only
                // the one at that position keeps the underline and dark text.
                if (oldYm==holder.layoutPosition){
                    holder.setVisible(R.id.v_line_hint,true).setTextColor(R.id.tv_item_date,Color.parseColor("#444444"))
                }else{
                    holder.setGone(R.id.v_line_hint,true).setTextColor(R.id.tv_item_date,Color.parseColor("#999999"))
                }
            }

        }
        findViewById<RecyclerView>(R.id.rv_date).layoutManager=LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.rv_date).adapter=dateAdapter
        LogUtils.e(oldYm)
        // Setting the pager also leads to onPageSelected below, which repeats this update and
        // scrolls the strip.
        dateAdapter.setOnItemClickListener { adapter, view, position ->
            findViewById<ViewPager2>(R.id.vp_calendar).currentItem=position //点击item切换viewpager
            oldYm=position
            dateAdapter.notifyDataSetChanged()
        }
        val baseVp2Adapter=object :BaseQuickAdapter<CalendarData,BaseViewHolder>(R.layout.vp_item_calendar,vps){
            override fun convert(holder: BaseViewHolder, item: CalendarData) {
                // Each page builds its own day adapter from its CalendarData, so this runs again
                // whenever ViewPager2 rebinds the page.
                val rvNum=holder.getView<RecyclerView>(R.id.rv_calendar)
                val days=TimesUtils.getDaysByYearMonth(item.year,item.month)
                val dayList= mutableListOf<String>()
                // Days are listed 1..n in order, seven per row, with no leading cells for the
                // weekday of the 1st.
                for (i in 1..days){
                    dayList.add(i.toString())
                }
                //日历布局
                rvNum.layoutManager=GridLayoutManager(context,7)
                val calendarAdapter=object :BaseQuickAdapter<String,BaseViewHolder>(R.layout.recycle_item_days,dayList){
                    override fun convert(holder: BaseViewHolder, day: String) {
                        holder.setText(R.id.tv_item_date,day)
                        if (isUnified){ //选中日期与当前日期是否在同一个月份
                            // In this branch the selected month is also the current month, so one
                            // page carries both the highlighted day and the greyed past days.
                            if (item.year==selectYear&&item.month==selectMonth){
                                if (day.toInt()==selectDay){
                                    holder.setVisible(R.id.iv_bg,true).setTextColorRes(R.id.tv_item_date,R.color.white)
                                }else{
                                    if (day.toInt()>=today){
                                        holder.setGone(R.id.iv_bg,true).setTextColorRes(R.id.tv_item_date,R.color.black_33)
                                    }else{
                                        holder.setGone(R.id.iv_bg,true).setTextColorRes(R.id.tv_item_date,R.color.gray_CC)
                                    }
                                }
                            }else{
                                holder.setGone(R.id.iv_bg,true).setTextColorRes(R.id.tv_item_date,R.color.black_33)
                            }
                        }else{
                            // Here the selected month and the current month are different pages:
                            // the selected page has no greyed days, and the current month's page
                            // greys days before today.
                            if (item.year==selectYear&&item.month==selectMonth){
                                if (day.toInt()==selectDay){
                                    holder.setVisible(R.id.iv_bg,true).setTextColorRes(R.id.tv_item_date,R.color.white)
                                }else{
                                    holder.setGone(R.id.iv_bg,true).setTextColorRes(R.id.tv_item_date,R.color.black_33)
                                }
                            }else if (item.year==startYear&&item.month==startMonth){
                                if (day.toInt()>=today){
                                    holder.setGone(R.id.iv_bg,true).setTextColorRes(R.id.tv_item_date,R.color.black_33)
                                }else{
                                    holder.setGone(R.id.iv_bg,true).setTextColorRes(R.id.tv_item_date,R.color.gray_CC)
                                }
                            }else{
                                holder.setGone(R.id.iv_bg,true).setTextColorRes(R.id.tv_item_date,R.color.black_33)
                            }
                        }

                    }

                }
                rvNum.adapter=calendarAdapter
                calendarAdapter.setOnItemClickListener { adapter, view, position ->
                    val day=calendarAdapter.getItem(position)
                    // Matches the grey colouring: past days of the current month can't be picked.
                    // Example: with today the 15th, tapping 10 on this month's page does nothing.
                    if (item.year==startYear&&item.month==startMonth&& day.toInt()<today){
                        return@setOnItemClickListener
                    }
                    // Year and month come from the strip entry at oldYm, which onPageSelected
                    // keeps equal to the visible page, not from this page's item.
                    val dateData=dateAdapter.getItem(oldYm)
                    mFunction.invoke(dateData.year,dateData.month,calendarAdapter.getItem(position).toInt())
                    dismiss()
                }

            }

        }
        findViewById<ViewPager2>(R.id.vp_calendar).adapter=baseVp2Adapter
        findViewById<ViewPager2>(R.id.vp_calendar).registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Keeps the strip in step with swipes: highlight the new month, rebind all labels and
            // bring that label into view.
            override fun onPageSelected(position: Int) {
                oldYm=position
                dateAdapter.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.rv_date).scrollToPosition(position)
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        // The callback is registered before this jump, so the jump also runs through
        // onPageSelected.
        findViewById<ViewPager2>(R.id.vp_calendar).currentItem=oldYm //定位到选中日期所在月份
    }

}
