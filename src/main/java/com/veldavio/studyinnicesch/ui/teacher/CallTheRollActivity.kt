/*
 * Shows a roll-call screen for one schedule, splitting its students into three paged groups: left
 * (students whose leaveStatus was true at load), right (empty at load) and bottom (all others).
 * onCreate runs injection, layout, adapters, listeners and then the data request, in that order.
 * The three mutable lists are shared by every method and are the single source for paging, drops
 * and the counters. Each list is cut into pages (6 per page for left and right, 24 for bottom) and
 * given to a ViewPager2 adapter, with an indicator bound through VpUtils.bindCircle. A long press
 * in one group starts a platform drag and arms drop listeners on the other two groups; a drop
 * moves the student, repages both lists and refreshes the counts.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.DragEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.presenter.CallTheRollPresenter
import com.veldavio.studyinnicesch.presenter.view.CallTheRollView
import com.veldavio.studyinnicesch.ui.teacher.adapter.BottomStudentAdapter
import com.veldavio.studyinnicesch.ui.teacher.adapter.TopStudentAdapter
import com.veldavio.studyinnicesch.utils.VpUtils

import dagger.android.AndroidInjection

class CallTheRollActivity : BaseMvpActivity<CallTheRollPresenter>(),CallTheRollView {

    /**
     * Read from the "scheduleId" intent extra in initRuqest, -1 when the extra is missing, and
     * passed to the presenter to load the students.
     */
    internal var scheduleId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // Injection runs first so that mPresenter is populated before this activity is attached to
        // it as its view.
        mPresenter.mView = this
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_call_the_roll)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorWhite)
            statusBarDarkFont(true)
            titleBarMarginTop(findViewById<TemplateTitle>(R.id.tvTitle))
            init()
        }
        // initView must run before initListener, because the listeners are registered through the
        // nullable adapters and would silently be skipped if the adapters were still null.
        initView()
        initListener()
        initRuqest()
    }
    /**
     * Left, right and bottom are filled by initRuqest and then changed only by drop handlers; each
     * drop adds to one list and removes from the source list.
     */
    internal var left :MutableList<Student> = ArrayList()
    internal var right :MutableList<Student> = ArrayList()
    internal var bottom :MutableList<Student> = ArrayList()


    private fun initRuqest(){
        scheduleId = intent.getIntExtra("scheduleId",-1)
        // The callback receives the loaded students, and each one goes to left or bottom according
        // to leaveStatus, so right starts empty.
        mPresenter.sendStudents(scheduleId){
            it.forEach {
                if(it.leaveStatus){
                    left.add(it)
                }else{
                    bottom.add(it)
                }
            }
            switchLeftList(left,1)
            switchLeftList(right,2)
            switchBottomList(bottom)
            setNumber()
            // The hint views are set after paging so that an empty left or right group shows its
            // drag-here hint.
            setEmpty(1)
            setEmpty(2)
        }
    }

    /**
     * Splits list into pages of six and hands them to the left adapter when type is 1, otherwise
     * to the right adapter; an empty list yields zero pages and an indicator bound with a count of
     * 0.
     */
    private fun switchLeftList(list:List<Student>,type:Int){
        val list1 = ArrayList<MutableList<Student>>()
        if(list.isNotEmpty()){
            //总条数除以每页条数 存在余数然后条数加一，没有就是数据的本身条数
            var size = if (list.size % 6 > 0) list.size / 6 + 1 else list.size / 6
            // For a non-empty list the break at i == size-1 always ends the loop, so i never
            // reaches size; with 13 students the pages are 0-6, 6-12 and 12-13.
            for (i in 0..size){
                if(i == size-1){
                    val bean = list.subList(i*6,list.size).toMutableList()
                    list1.add(bean)
                    break
                }
                val bean = list.subList(i*6,(i+1)*6).toMutableList()
                list1.add(bean)
            }
        }
        if(type == 1){
            leftAdapter?.setNewInstance(list1)
            VpUtils.bindCircle(this, findViewById<ViewPager2>(R.id.vp_left), findViewById(R.id.indicator_left), list1.size)
        }else{
            rightAdapter?.setNewInstance(list1)
            VpUtils.bindCircle(this, findViewById<ViewPager2>(R.id.vp_right), findViewById(R.id.indicator_right), list1.size)
        }
    }

    /**
     * Same paging as switchLeftList with 24 per page; for example 50 students give size 3 and
     * pages 0-24, 24-48 and 48-50.
     */
    internal fun switchBottomList(list:List<Student>){
        val list1 = ArrayList<MutableList<Student>>()
        if(list.isNotEmpty()){
            //总条数除以每页条数 存在余数然后条数加一，没有就是数据的本身条数
            var size = if (list.size % 24 > 0) list.size / 24 + 1 else list.size / 24
            for (i in 0..size){
                if(i == size-1){
                    val bean = list.subList(i*24,list.size).toMutableList()
                    list1.add(bean)
                    break
                }
                // Only reached when i < size-1, where (i+1)*24 is at most (size-1)*24, which is
                // below list.size.
                if((i +1)*24 >list.size){
                    val bean = list.subList(i*24,list.size).toMutableList()
                    list1.add(bean)
                    break
                }
                val bean = list.subList(i*24,(i+1)*24).toMutableList()
                list1.add(bean)
            }
        }
        bottomAdapter?.setNewInstance(list1)
        VpUtils.bindCircle(this, findViewById<ViewPager2>(R.id.rv_bootm), findViewById(R.id.indicator_bottom), list1.size)

    }

    private var leftAdapter:TopStudentAdapter? = null
    private var rightAdapter:TopStudentAdapter? = null
    private var bottomAdapter:BottomStudentAdapter? = null
    /**
     * Each adapter is created once here and later re-fed with whole page lists through
     * setNewInstance.
     */
    private fun initView(){
        leftAdapter = TopStudentAdapter(this)
        findViewById<ViewPager2>(R.id.vp_left).adapter = leftAdapter
        rightAdapter = TopStudentAdapter(this)
        findViewById<ViewPager2>(R.id.vp_right).adapter = rightAdapter
        bottomAdapter = BottomStudentAdapter()
        findViewById<ViewPager2>(R.id.rv_bootm).adapter = bottomAdapter
    }

    private fun setEmpty(type: Int){
        // A new hint view is inflated on each call, so the left and right adapters never share one
        // view instance.
        var emptyView = layoutInflater.inflate(R.layout.call_the_roll_empty_view,null)
        if(type==1){
            var tv_tip = emptyView.findViewById<TextView>(R.id.tv_tip)
            // The hint says to drag here to mark the student as on leave.
            tv_tip.setText("拖动到这里设置为请假学员")
            leftAdapter?.setEmptyView(emptyView)
        }else{
            var tv_tip = emptyView.findViewById<TextView>(R.id.tv_tip)
            // The hint says to drag here to mark the student as absent.
            tv_tip.setText("拖动到这里设置为未到学员")
            rightAdapter?.setEmptyView(emptyView)
        }
    }
    private fun initListener(){
        findViewById<TemplateTitle>(R.id.tvTitle).setMoreImgAction(CallTheRollActivityInitListenerClosure(this))
        // A long press in the bottom group drags that student toward left or right, with 3 as the
        // source code.
        bottomAdapter?.setListener(object :OnItemLongClickListener{
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                var student = adapter.getItem(position) as Student
                // 开始一个Drag事件
                val shadowBuilder = View.DragShadowBuilder(view)
                // Below API N no drag starts, but the drop listeners below are still re-armed with
                // this student.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.startDragAndDrop(
                        null, // ClipData data,数据
                        shadowBuilder, // DragShadowBuilder shadowBuilder,阴影
                        null, // Object myLocalState,本地状态信息
                        0
                    ) // flags，全部置0
                }
                leftDrag(student,3)
                rightDrag(student,3)
                // Clearing the bottom pager's own listener means a drop back onto the source group
                // is not handled.
                findViewById<ViewPager2>(R.id.rv_bootm).setOnDragListener(null)
                return false
            }

        })
        // A long press in the left group arms right and bottom with source code 1.
        leftAdapter?.setLongListenter(object :OnItemLongClickListener{
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                var student = adapter.getItem(position) as Student
                // 开始一个Drag事件
                val shadowBuilder = View.DragShadowBuilder(view)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.startDragAndDrop(
                        null, // ClipData data,数据
                        shadowBuilder, // DragShadowBuilder shadowBuilder,阴影
                        null, // Object myLocalState,本地状态信息
                        0
                    ) // flags，全部置0
                }
                rightDrag(student,1)
                bottomDrag(student,1)
                findViewById<ViewPager2>(R.id.vp_left).setOnDragListener(null)
                return false
            }

        })

        // A long press in the right group arms left and bottom with source code 2, and resets the
        // right hint view.
        rightAdapter?.setLongListenter(object :OnItemLongClickListener{
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                var student = adapter.getItem(position) as Student
                // 开始一个Drag事件
                val shadowBuilder = View.DragShadowBuilder(view)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.startDragAndDrop(
                        null, // ClipData data,数据
                        shadowBuilder, // DragShadowBuilder shadowBuilder,阴影
                        null, // Object myLocalState,本地状态信息
                        0
                    ) // flags，全部置0
                }
                leftDrag(student,2)
                bottomDrag(student,2)
                findViewById<ViewPager2>(R.id.vp_right).setOnDragListener(null)
                setEmpty(2)
                return false
            }

        })
        findViewById<AppCompatButton>(R.id.btn_send).setOnClickListener(CallTheRollActivityInitListenerClosure5(this))
    }
    /**
     * Arms the left pager to take item on drop. The listener keeps this item and type until
     * another long press replaces it.
     */
    private fun leftDrag(item:Student,type:Int){
        findViewById<ViewPager2>(R.id.vp_left).setOnDragListener(object :View.OnDragListener{
            override fun onDrag(view: View, event: DragEvent): Boolean {
                when (event.action) {
                    // Returning true here is what lets this view receive the later ACTION_DROP for
                    // the same drag.
                    DragEvent.ACTION_DRAG_STARTED -> {
                        Log.e("Call","开始拖拽rv_left")
                        return true
                    }
                    DragEvent.ACTION_DROP -> {
                        // Duplicates are found by studentId; if the student is already present the
                        // list stays as it is, but the source list still drops the student below.
                        var have = false
                        left.forEach {
                            if(item.studentId == it.studentId) have = true
                        }
                        if(!have)left.add(0,item)
                        switchLeftList(left,1)
                        // (left.size + 5) / 6 is the same ceiling page count that switchLeftList
                        // just bound, for example 13 gives 3 and 0 gives 0.
                        VpUtils.bindCircle(
                            this@CallTheRollActivity,
                            findViewById<ViewPager2>(R.id.vp_left),
                            findViewById(R.id.indicator_left),
                            (left.size + 5) / 6
                        )
                        // Removes the student from its source group and repages it; code 1 is left
                        // itself, so there is nothing to remove.
                        when(type){
                            1->{

                            }
                            2->{
                                right.remove(item)
                                switchLeftList(right,2)
                                setEmpty(2)
                            }
                            3->{
                                bottom.remove(item)
                                switchBottomList(bottom)
                            }
                        }
                        setNumber()
                        return true
                    }

                }
                // Any other drag action, such as entered, exited or ended, is reported as not
                // handled.
                return false
            }

        })
    }

    /**
     * Mirrors leftDrag for the right pager, with code 2 as the case that needs no removal.
     */
    private fun rightDrag(item:Student,type:Int){
        findViewById<ViewPager2>(R.id.vp_right).setOnDragListener(object :View.OnDragListener{
            override fun onDrag(view: View, event: DragEvent): Boolean {
                when (event.action) {
                    DragEvent.ACTION_DRAG_STARTED -> {
                        Log.e("Call","rv_right")
                        return true
                    }
                    DragEvent.ACTION_DROP -> {
                        var have = false
                        right.forEach {
                            if(item.studentId == it.studentId)have = true
                        }
                        if(!have)right.add(0,item)
                        switchLeftList(right,2)
                        // The page count for right uses the same six-per-page ceiling as
                        // switchLeftList.
                        VpUtils.bindCircle(
                            this@CallTheRollActivity,
                            findViewById<ViewPager2>(R.id.vp_right),
                            findViewById(R.id.indicator_right),
                            (right.size + 5) / 6
                        )
                        when(type){
                            1->{
                                left.remove(item)
                                switchLeftList(left,1)
                                setEmpty(1)
                            }
                            2->{

                            }
                            3->{
                                bottom.remove(item)
                                switchBottomList(bottom)
                            }
                        }
                        setNumber()
                        return true
                    }
                }
                return false
            }

        })

    }
    /**
     * Mirrors leftDrag for the bottom pager. Only codes 1 and 2 are handled, since drags from the
     * bottom never arm this listener.
     */
    private fun bottomDrag(item:Student,type:Int){
        findViewById<ViewPager2>(R.id.rv_bootm).setOnDragListener(object :View.OnDragListener{
            override fun onDrag(view: View, event: DragEvent): Boolean {
                when (event.action) {
                    DragEvent.ACTION_DRAG_STARTED -> {
                        Log.e("Call","rv_right")
                        return true
                    }
                    DragEvent.ACTION_DROP -> {
                        var have = false
                        bottom.forEach {
                            if(item.studentId == it.studentId){
                                have = true
                            }
                        }
                        if(!have) bottom.add(0,item)
                        switchBottomList(bottom)
                        // (bottom.size + 23) / 24 is the ceiling page count for 24 per page, for
                        // example 50 gives 3.
                        VpUtils.bindCircle(
                            this@CallTheRollActivity,
                            findViewById<ViewPager2>(R.id.rv_bootm),
                            findViewById(R.id.indicator_bottom),
                            (bottom.size + 23) / 24
                        )
                        when(type){
                            1->{
                                left.remove(item)
                                switchLeftList(left,1)
                                setEmpty(1)
                            }
                            2->{
                                right.remove(item)
                                switchLeftList(right,2)
                                setEmpty(2)
                            }
                        }
                        setNumber()
                        return true
                    }
                }
                return false
            }

        })

    }

    /**
     * Left and right show "共N人" (N people in total), while bottom shows the bare count; this must
     * be called after every change to the lists to keep the counts current.
     */
    internal fun setNumber(){
        findViewById<TextView>(R.id.tv_left_num).setText("共"+left.size+"人")
        findViewById<TextView>(R.id.tv_right_num).setText("共"+right.size+"人")
        findViewById<TextView>(R.id.tv_total).setText(bottom.size.toString())
    }
}
