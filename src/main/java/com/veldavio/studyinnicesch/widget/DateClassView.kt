/*
 * Shows a horizontally snapping carousel of exactly three lesson cards, with the middle slot
 * (index 1) as the current lesson and the outer slots as its neighbours. The adapter binds each
 * SchedulesAction into time, lesson number, attendance and homework labels, and turns taps on two
 * labels into listener callbacks. When the user settles on an outer card, the view reports that
 * card's scheduleId through onLast or onNest and rotates the list so the reached card is back in
 * the middle. The host then fills the freed slot with upAddLeftCurrent or upAddRightCurrent, or
 * blocks that direction with noLeftData or noRightData.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.dateCourseFormat
import com.veldavio.studyinnicesch.data.entity.SchedulesAction
import com.veldavio.studyinnicesch.utils.DateShowUtils
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import kotlin.math.abs

class DateClassView constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    /**
     * Callbacks for the host: onFeedback, onLeave and onHomeWork come from taps on a card, while
     * onLast and onNest fire when the carousel settles on slot 0 or slot 2.
     */
    interface MoveActionListener {
        fun onFeedback(scheduleId: Int)
        fun onLeave(scheduleId: Int)
        fun onHomeWork(scheduleId: Int)
        fun onLast(scheduleId: Int)
        fun onNest(scheduleId: Int)
    }

    private lateinit var adapterSchedule: BaseQuickAdapter<SchedulesAction, BaseViewHolder>
    private var moveActionListener: MoveActionListener? = null

    /**
     * Read in convert to show or hide llView2; setFixed only stores it, so it takes effect when
     * cards are next bound.
     */
    private var isFixed = false

    //是否在移动
    private var isMoveIng = false

    /**
     * When true, settling on that edge slot does nothing, so the list stops rotating in that
     * direction until a later update clears the flag.
     */
    private var noLeftdata = false
    private var noRightdata = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_date_class, this, true)
        initView()

    }

    private fun initView() {
        // The list starts with three blank placeholders whose scheduleId is 0; the slot handling
        // below indexes 0, 1 and 2 and keeps the size at three.
        adapterSchedule = object :
            BaseQuickAdapter<SchedulesAction, BaseViewHolder>(
                R.layout.item_course_class_action,
                mutableListOf<SchedulesAction>().apply {
                    add(SchedulesAction("", "", "", "", 0, ""))
                    add(SchedulesAction("", "", "", "", 0, ""))
                    add(SchedulesAction("", "", "", "", 0, ""))
                }
            ) {
            override fun convert(holder: BaseViewHolder, item: SchedulesAction) {
                holder.setText(R.id.tvTime, dateCourseFormat(item.scheduleDate))
                    .setText(R.id.tvLesson, item.lessonNum.toString())
                holder.setVisible(R.id.llView2, isFixed)
                val startTime = item.startTime
                val endTime = item.endTime

                // Keeps everything before the last colon of each value, so "08:30:00" and
                // "09:15:00" become "08:30 - 09:15"; if either is null or empty the label is
                // cleared.
                if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
                    holder.setText(
                        R.id.tvLessontime,
                        startTime.substring(0, startTime.lastIndexOf(":"))
                            .plus(" - ").plus(
                                endTime.substring(
                                    0,
                                    endTime.lastIndexOf(":")
                                )
                            )
                    )
                } else {
                    holder.setText(R.id.tvLessontime, "")
                }

                // tvNoMoreData appears only on cards whose scheduleId is 0, which is how the blank
                // placeholders render.
                holder.setGone(R.id.tvNoMoreData, item.scheduleId != 0)


                // Roll and homework details are filled only when isInClass returns 1 or 2; for -1
                // both status labels read "未开课" and every selection flag is cleared.
                var isEnbaleCheckHomework = false
                //判断是否在上课
                when (DateShowUtils.isInClass(item.scheduleDate, item.startTime, item.endTime)) {
                    -1 -> {
                        holder.setVisible(R.id.tvTip, false)
                            .setText(R.id.tvLeaveOrCheckHomework, "请假")
                        holder.getView<TextView>(R.id.tvLeaveOrCheckHomework).isSelected =
                            false
                        holder.getView<LinearLayout>(R.id.llView3).isSelected =
                            false
                        holder.getView<TextView>(R.id.tvAppRollStatus).isSelected = false
                        holder.getView<LinearLayout>(R.id.llView1).isSelected = false
                        holder.getView<TextView>(R.id.tvAppHomeworkStatus).isSelected = false
                        holder.setText(R.id.tvAppRollStatus, "未开课")
                            .setText(R.id.tvAppHomeworkStatus, "未开课")
                    }
                    1 -> {
                        holder.setVisible(R.id.tvTip, false)
                            .setText(R.id.tvLeaveOrCheckHomework, "请假")
                        holder.getView<TextView>(R.id.tvLeaveOrCheckHomework).isSelected =
                            false
                        isEnbaleCheckHomework = true
                    }
                    // Only this state shows tvTip, whose tap raises onFeedback, and preselects the
                    // "请假" label, which keeps its tap from raising onLeave unless the roll status
                    // below clears the selection.
                    2 -> {
                        holder.setVisible(R.id.tvTip, true)
                            .setText(R.id.tvLeaveOrCheckHomework, "请假")
                        holder.getView<TextView>(R.id.tvLeaveOrCheckHomework).isSelected = true
                        isEnbaleCheckHomework = true
                    }
                }
                // Selection on tvLeaveOrCheckHomework doubles as the tap gate, because a selected
                // "请假" label does not raise onLeave. BE_LATE clears it, while NOT_ARRIVE, ARRIVE
                // and LEAVE set it; an ARRANGED homework then relabels the button "查看作业" and
                // clears it again.
                if (isEnbaleCheckHomework) {
                    //是否已点名
                    if (item.rollStatus.isNullOrEmpty()) {
                        holder.setText(R.id.tvAppRollStatus, "未点名")
                            .setText(R.id.tvAppHomeworkStatus, "未点名")
                    } else {
                        //是否已上课
                        holder.getView<LinearLayout>(R.id.llView3).isSelected =
                            item.rollStatus == "ARRIVE"
                        holder.getView<TextView>(R.id.tvAppRollStatus).isSelected =
                            item.rollStatus == "ARRIVE"
                        when (item.rollStatus) {
                            "BE_LATE" -> {
                                holder.setText(R.id.tvAppRollStatus, "迟到")
                                holder.getView<TextView>(R.id.tvLeaveOrCheckHomework).isSelected = false
                            }
                            "NOT_ARRIVE" -> {
                                holder.setText(R.id.tvAppRollStatus, "未到")
                                holder.getView<TextView>(R.id.tvLeaveOrCheckHomework).isSelected = true
                            }
                            "ARRIVE" -> {
                                holder.setText(R.id.tvAppRollStatus, "已到勤")
                                holder.getView<TextView>(R.id.tvLeaveOrCheckHomework).isSelected = true
                            }
                            "LEAVE" -> {
                                holder.setText(R.id.tvAppRollStatus, "请假")
                                holder.getView<TextView>(R.id.tvLeaveOrCheckHomework).isSelected = true
                            }

                        }
                        //是否已布置作业
                        if (item.homeworkStatus.isNullOrEmpty()) {
                            holder.setText(R.id.tvAppHomeworkStatus, "未布置")
                        } else {
                            holder.getView<LinearLayout>(R.id.llView1).isSelected =
                                item.homeworkStatus == "ARRANGED"
                            holder.getView<TextView>(R.id.tvAppHomeworkStatus).isSelected =
                                item.homeworkStatus == "ARRANGED"
                            when (item.homeworkStatus) {
                                "ARRANGED" -> {
                                    holder.setText(R.id.tvAppHomeworkStatus, "已布置")
                                    holder.setText(R.id.tvLeaveOrCheckHomework, "查看作业")
                                    holder.getView<TextView>(R.id.tvLeaveOrCheckHomework).isSelected =
                                        false
                                }
                                "NONE" -> {
                                    holder.setText(R.id.tvAppHomeworkStatus, "无作业")
                                }
                                "WAIT_CONFIRM", "NOT_ARRANGE" -> {
                                    // These two statuses show the same text as a missing homework
                                    // status.
                                    holder.setText(R.id.tvAppHomeworkStatus, "未布置")
                                }

                            }
                        }
                    }
                } else {
                    // Outside states 1 and 2 the button is selected only for a LEAVE roll status,
                    // which keeps its tap from raising onLeave.
                    if (!item.rollStatus.isNullOrEmpty()) {
                        holder.getView<TextView>(R.id.tvLeaveOrCheckHomework).isSelected =
                            item.rollStatus == "LEAVE"
                    }
                }

            }
        }
        findViewById<DiscreteScrollView>(R.id.disView).apply {
            setAdapter(adapterSchedule)
        }
        // Only these two ids produce child-click events for the handler below.
        adapterSchedule.addChildClickViewIds(
            R.id.tvLeaveOrCheckHomework,
            R.id.tvTip
        )
        adapterSchedule.setOnItemChildClickListener { _, view, position ->
            val item = adapterSchedule.getItem(position)
            when (view.id) {
                R.id.tvTip -> {
                    moveActionListener?.onFeedback(adapterSchedule.data[position].scheduleId)
                }
                R.id.tvLeaveOrCheckHomework -> {
                    val tv = view as TextView
                    // The action is chosen by the label text that convert sets, so changing those
                    // strings there must be matched here.
                    when (tv.text) {
                        "请假" -> {
                            if (!tv.isSelected) {
                                moveActionListener?.onLeave(adapterSchedule.data[position].scheduleId)
                            }
                        }
                        "查看作业" -> {
                            // Cards whose roll status is LEAVE or NOT_ARRIVE get a toast instead
                            // of onHomeWork.
                            if (item.rollStatus == "LEAVE" || item.rollStatus == "NOT_ARRIVE") {
                                ToastUtils.showShort("您未上课，无需做答本节课作业~")
                            } else {
                                moveActionListener?.onHomeWork(adapterSchedule.data[position].scheduleId)
                            }
                        }
                    }
                }
            }
        }
        // The centre card is drawn at full size and side cards at 0.9 scale around their centres.
        findViewById<DiscreteScrollView>(R.id.disView).setItemTransformer(
            ScaleTransformer.Builder()
                .setMaxScale(1.0f)
                .setMinScale(0.9f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build()
        )

        // Starts on the middle slot so a neighbour exists on both sides.
        findViewById<DiscreteScrollView>(R.id.disView).scrollToPosition(1)
        findViewById<DiscreteScrollView>(R.id.disView).addScrollListener(object :
            DiscreteScrollView.ScrollListener<RecyclerView.ViewHolder> {
            override fun onScroll(
                currentViewPosition: Float,
                currentPosition: Int,
                newPosition: Int,
                currentHolder: RecyclerView.ViewHolder?,
                newCurrentHolder: RecyclerView.ViewHolder?
            ) {
                // currentViewPosition is the scroll fraction; it is 0 or ±1 only when a card is
                // settled, so any value in between marks a scroll in progress, which
                // onInterceptTouchEvent reads.
                isMoveIng = currentViewPosition != 0f && abs(currentViewPosition) != 1f
            }
        })
        findViewById<DiscreteScrollView>(R.id.disView).addOnItemChangedListener(
            object :
                DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {
                override fun onCurrentItemChanged(
                    viewHolder: RecyclerView.ViewHolder?,
                    adapterPosition: Int
                ) {
                    // Reaching slot 0 reports that card's id, then inserts a blank at the front
                    // and drops the last item: [A, B, C] becomes [blank, A, B], so A sits in slot
                    // 1 and slot 0 waits for upAddLeftCurrent or noLeftData. Moving left also
                    // re-enables the right side.
                    if (adapterPosition == 0 && !noLeftdata) {
                        moveActionListener!!.onLast(adapterSchedule.data[0].scheduleId)
                        noRightdata = false
                        adapterSchedule.addData(0, SchedulesAction("", "", "", "", 0, ""))
                        adapterSchedule.removeAt(adapterSchedule.data.size - 1)
                    }

                    // Mirror case: settling on C in [A, B, C] calls onNest with C's id, appends a
                    // blank and removes the first item to give [B, C, blank].
                    if (adapterPosition == 2 && !noRightdata) {
                        moveActionListener!!.onNest(adapterSchedule.data[2].scheduleId)
                        noLeftdata = false
                        adapterSchedule.addData(SchedulesAction("", "", "", "", 0, ""))
                        adapterSchedule.removeAt(0)
                    }
                }
            }
        )
        // With slide-on-fling off, a fling does not carry the list across several cards, so each
        // gesture lands next to the centre and the handler above sees slot 0 or 2.
        findViewById<DiscreteScrollView>(R.id.disView).setSlideOnFling(false)
    }

    /**
     * While a scroll is in progress this view takes the touch stream, so the card buttons do not
     * receive taps mid-scroll.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isMoveIng) true; else super.onInterceptTouchEvent(ev)
    }

    fun setActionListener(moveActionListener: MoveActionListener) {
        this@DateClassView.moveActionListener = moveActionListener
    }

    fun setFixed(isFixed: Boolean) {
        this@DateClassView.isFixed = isFixed
    }

    /**
     * Replaces the middle card, rebinds all three and re-enables rotation both ways; the outer
     * slots are left as they are.
     */
    fun upDataCurrent(item: SchedulesAction) {
        adapterSchedule.data[1] = item
        adapterSchedule.notifyDataSetChanged()
        noLeftdata = false
        noRightdata = false
    }

    /**
     * Fills the slot freed by a rightward rotation and allows further right moves;
     * notifyDataSetChanged rebinds every card.
     */
    fun upAddRightCurrent(item: SchedulesAction) {
        adapterSchedule.data[2] = item
        adapterSchedule.notifyDataSetChanged()
        noRightdata = false

    }

    /**
     * Fills the slot freed by a leftward rotation and allows further left moves.
     */
    fun upAddLeftCurrent(item: SchedulesAction) {
        adapterSchedule.data[0] = item
        adapterSchedule.notifyDataSetChanged()
        noLeftdata = false
    }

    fun noLeftData() {
        // After this, settling on slot 0 neither calls onLast nor rotates, until upDataCurrent,
        // upAddLeftCurrent or a rightward rotation clears the flag.
        noLeftdata = true
    }

    fun noRightData() {
        noRightdata = true
    }


}
