/*
 * Shows teaching schedules in a swipeable carousel that always holds three entries (previous,
 * current and next) and starts on the middle one. When the user settles on an edge entry, the view
 * reports that entry's scheduleId through MoveActionListener. It then shifts the list by adding a
 * blank placeholder on that side and dropping the far end. The caller fills the blank with
 * upAddLeftCurrent or upAddRightCurrent, or stops further shifts with noLeftData or noRightData.
 * Taps on each card's roll, record and homework areas go to the same listener, and touches are
 * intercepted while a swipe is in motion.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.dateFormat
import com.veldavio.studyinnicesch.data.entity.TeachLatestSchedule
import com.veldavio.studyinnicesch.utils.DateShowUtils
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

import kotlin.math.abs

/**
 * The constructor needs a non-null AttributeSet, so instances come from XML inflation. The
 * inflated layout_date_class must supply a DiscreteScrollView with id disView, which initView
 * looks up.
 */
class DateScheduleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {
    /**
     * Read only while a card is bound, to show or hide llClassNumber.
     */
    private var isFixed = false
    private lateinit var adapterSchedule: BaseQuickAdapter<TeachLatestSchedule, BaseViewHolder>
    /**
     * noLeftdata blocks shifts to the left and noRightdata blocks shifts to the right. Each is
     * cleared when data for its side arrives, by upDataCurrent, or by a shift the other way,
     * because that shift puts a real entry back on this side.
     */
    private var noLeftdata = false
    private var noRightdata = false
    /**
     * True while the carousel sits between two settled positions; onInterceptTouchEvent reads it.
     */
    private var isMoveIng = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_date_class, this)
        initView()
    }

    private fun initView() {
        // Seeded with three blank placeholders so the window has its fixed size from the start.
        // Each later shift adds one entry and removes one, which keeps the size at three.
        adapterSchedule = object :
            BaseQuickAdapter<TeachLatestSchedule, BaseViewHolder>(
                R.layout.item_course_schedule_action,
                mutableListOf(
                    TeachLatestSchedule(
                        arriveNum = 0,
                        beLateNum = 0,
                        lessonNum = 0,
                        scheduleDate = "",
                        homeworkStatus = "",
                        notCorrectNum = 0,
                        correctNum = 0,
                        leaveNum = 0,
                        notArriveNum = 0,
                        rollStatus = false,
                        startTime = "",
                        scheduleId = 0,
                        endTime = ""
                    ),
                    TeachLatestSchedule(
                        arriveNum = 0,
                        beLateNum = 0,
                        lessonNum = 0,
                        scheduleDate = "",
                        homeworkStatus = "",
                        notCorrectNum = 0,
                        correctNum = 0,
                        leaveNum = 0,
                        notArriveNum = 0,
                        rollStatus = false,
                        startTime = "",
                        scheduleId = 0,
                        endTime = ""
                    ),
                    TeachLatestSchedule(
                        arriveNum = 0,
                        beLateNum = 0,
                        lessonNum = 0,
                        scheduleDate = "",
                        homeworkStatus = "",
                        notCorrectNum = 0,
                        correctNum = 0,
                        leaveNum = 0,
                        notArriveNum = 0,
                        rollStatus = false,
                        startTime = "",
                        scheduleId = 0,
                        endTime = ""
                    )
                )
            ) {
            override fun convert(holder: BaseViewHolder, item: TeachLatestSchedule) {
                with(holder) {
                    // Placeholders carry scheduleId 0, so tvNoMoreData is shown only for them.
                    setGone(R.id.tvNoMoreData, item.scheduleId != 0)
                    // A blank scheduleDate marks an entry the caller has not filled yet, so
                    // binding stops after the no-more-data label.
                    if (item.scheduleDate.isNullOrEmpty()) return
                    // Each time is cut at its last colon to drop the seconds. For example,
                    // 08:30:00 and 09:15:00 become "date-08:30 - 09:15".
                    holder.setText(R.id.tvClassName, item.scheduleDate.dateFormat())
                        .setText(
                            R.id.tvClassTime,
                            "${item.scheduleDate}-${
                                item.startTime.substring(
                                    0,
                                    item.startTime.lastIndexOf(":")
                                )
                            } - ${item.endTime.substring(0, item.endTime.lastIndexOf(":"))}"
                        )
                        .setText(R.id.tvChuqin, item.arriveNum.toString())
                        .setText(R.id.tvQingjia, item.leaveNum.toString())
                        .setText(R.id.tvChidao, item.beLateNum.toString())
                        .setText(R.id.tvWeidao, item.notArriveNum.toString())
                        .setText(R.id.tvLesson, item.lessonNum.toString())
                    // Reset first because holders are recycled; only one branch below turns
                    // tvTextDesc back on.
                    holder.setVisible(R.id.tvTextDesc, false)
                    holder.setVisible(R.id.llClassNumber, isFixed)
                    // isCanRoll sets the container's selected state, picks the label in the code-2
                    // branch and, at the end, decides whether tvToRoll accepts taps.
                    val isCanRoll =
                        DateShowUtils.isClassCanRoll(
                            item.scheduleDate, item.startTime,
                            item.endTime
                        )
                    val tvToRoll = getView<TextView>(R.id.tvToRoll)
                    val clItemContainer = getView<ConstraintLayout>(R.id.clItemContainer)
                    clItemContainer.isSelected = isCanRoll
                    LogUtils.e(item.scheduleDate)
                    LogUtils.e(item.rollStatus)
                    LogUtils.e(DateShowUtils.isInClass(item.scheduleDate, item.startTime, item.endTime))



                    // The branch is picked by the integer code from DateShowUtils.isInClass. For
                    // codes 1, 2 and -1, a rolled entry shows llInfo1 and clInfo and hands the
                    // homework area to switchHomeWork, while an unrolled entry shows tvToRoll
                    // instead. Any other code shows tvToRoll regardless of rollStatus.
                    when (DateShowUtils.isInClass(item.scheduleDate, item.startTime, item.endTime)) {
                        1 -> {
                            if (item.rollStatus) {
                                holder.setVisible(R.id.llInfo1, true)
                                holder.setVisible(R.id.clInfo, true)
                                holder.setVisible(R.id.tvToRoll, false)
                                switchHomeWork(holder, item)

                            } else {
                                holder.setVisible(R.id.llInfo1, false)
                                holder.setVisible(R.id.clInfo, false)
                                holder.setVisible(R.id.tvToRoll, true)
                                holder.setText(R.id.tvToRoll, "立即点名")
                            }
                        }
                        2 -> {
                            if (item.rollStatus) {
                                holder.setVisible(R.id.llInfo1, true)
                                holder.setVisible(R.id.clInfo, true)
                                holder.setVisible(R.id.tvToRoll, false)
                                switchHomeWork(holder, item)
                            } else {
                                holder.setVisible(R.id.llInfo1, false)
                                holder.setVisible(R.id.clInfo, false)
                                holder.setVisible(R.id.llInfo2, true)
                                holder.setVisible(R.id.tvToRoll, true)
                                // Only code 2 checks isCanRoll. When it is true, tvToRoll and
                                // tvCompletion both offer the roll action; otherwise both get the
                                // other label and tvTextDesc is revealed.
                                if (isCanRoll) {
                                    holder.setText(R.id.tvToRoll, "立即点名")
                                        .setVisible(R.id.llInfo2, false).setVisible(R.id.tvCompletion, true)
                                        .setText(R.id.tvCompletion, "立即点名")
                                    tvToRoll.isSelected = false
                                } else {
                                    holder.setText(R.id.tvToRoll, "未点名")
                                    tvToRoll.isSelected = true
                                    holder.setVisible(R.id.tvTextDesc, true).setVisible(R.id.llInfo2, false)
                                        .setVisible(R.id.tvCompletion, true)
                                        .setText(R.id.tvCompletion, "未点名")
                                }
                            }
                        }
                        -1 -> {
                            if (item.rollStatus) {
                                holder.setVisible(R.id.llInfo1, true)
                                holder.setVisible(R.id.clInfo, true)
                                holder.setVisible(R.id.tvToRoll, false)
                                switchHomeWork(holder, item)
                            } else {
                                holder.setVisible(R.id.llInfo1, false)
                                holder.setVisible(R.id.clInfo, false)
                                holder.setVisible(R.id.tvToRoll, true)
                                holder.setText(R.id.tvToRoll, "立即点名")
                                    .setVisible(R.id.llInfo2, false).setVisible(R.id.tvCompletion, true)
                                    .setText(R.id.tvCompletion, "立即点名")
                            }
                        }
                        else -> {
                            holder.setVisible(R.id.llInfo1, false)
                            holder.setVisible(R.id.clInfo, false)
                            holder.setVisible(R.id.tvToRoll, true)
                            holder.setText(R.id.tvToRoll, "立即点名")
                                .setVisible(R.id.llInfo2, false).setVisible(R.id.tvCompletion, true)
                                .setText(R.id.tvCompletion, "立即点名")
                        }
                    }

                    // Runs after every branch, so tvToRoll ends up selected exactly when isCanRoll
                    // is false, replacing the values set inside the code-2 branch. The click
                    // handler ignores taps on a selected tvToRoll.
                    tvToRoll.isSelected = !isCanRoll


                }
            }

            // Fills the homework area from homeworkStatus. ARRANGED shows llInfo2 with the
            // corrected and not-corrected counts. WAIT_CONFIRM, NOT_ARRANGE and NONE hide llInfo2
            // and put a text on tvCompletion. Any other value leaves both views as they were.
            private fun switchHomeWork(
                holder: BaseViewHolder,
                item: TeachLatestSchedule
            ) {
                when (item.homeworkStatus) {
                    "WAIT_CONFIRM" -> holder.setVisible(R.id.llInfo2, false)
                        .setVisible(R.id.tvCompletion, true)
                        .setText(R.id.tvCompletion, "布置作业")
                    "ARRANGED" -> {
                        holder.setVisible(R.id.llInfo2, true)
                            .setVisible(R.id.tvCompletion, false)
                            .setText(R.id.tvYipigai, item.correctNum.toString())
                            .setText(R.id.tvWeipigai, item.notCorrectNum.toString())
                    }

                    "NOT_ARRANGE" -> holder.setVisible(R.id.llInfo2, false)
                        .setVisible(R.id.tvCompletion, true)
                        .setText(R.id.tvCompletion, "布置作业")
                    "NONE" -> holder.setVisible(R.id.llInfo2, false)
                        .setVisible(R.id.tvCompletion, true)
                        .setText(R.id.tvCompletion, "无作业")
                }
            }
        }

        val disView = findViewById<DiscreteScrollView>(R.id.disView)
        disView.adapter = adapterSchedule
        // Only these three child ids reach the listener below; each branch reads the tapped entry
        // by position i.
        adapterSchedule.addChildClickViewIds(R.id.tvToRoll, R.id.clInfo, R.id.tvCompletion)
        // moveActionListener must be set before a card is tapped, because the clInfo and tvToRoll
        // branches dereference it with !!. The tvCompletion branch tolerates null.
        adapterSchedule.setOnItemChildClickListener { _, view, i ->
            val item = adapterSchedule.getItem(i)
            when (view.id) {
                R.id.clInfo -> {
                    moveActionListener!!.onRollRecord(adapterSchedule.data[i].scheduleId)
                }
                R.id.tvToRoll -> {
                    if (view.isSelected) return@setOnItemChildClickListener
                    moveActionListener!!.onToRoll(
                        adapterSchedule.data[i].scheduleId,
                        adapterSchedule.data[i].rollStatus
                    )
                }
                R.id.tvCompletion -> {
                    val tv = view as TextView
                    // tvCompletion doubles as a status label. When it shows either text that
                    // convert writes for an unrolled entry, the tap is dropped, so only homework
                    // texts from switchHomeWork reach onHomeWork.
                    if (tv.text == "未点名" || tv.text == "立即点名") {
                        return@setOnItemChildClickListener
                    }
                    moveActionListener?.onHomeWork(item)
                }
            }
        }

        // The centred card is drawn at full size, and neighbours shrink towards 0.9 around their
        // centres as they move away.
        findViewById<DiscreteScrollView>(R.id.disView).setItemTransformer(
            ScaleTransformer.Builder()
                .setMaxScale(1.0f)
                .setMinScale(0.9f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build()
        )


        // Starts on the middle entry so a neighbour exists on both sides before the first swipe.
        findViewById<DiscreteScrollView>(R.id.disView).scrollToPosition(1)

        findViewById<DiscreteScrollView>(R.id.disView).addScrollListener(
            object : DiscreteScrollView.ScrollListener<RecyclerView.ViewHolder> {
                override fun onScroll(
                    scrollPosition: Float,
                    currentPosition: Int,
                    newPosition: Int,
                    currentHolder: RecyclerView.ViewHolder?,
                    newCurrent: RecyclerView.ViewHolder?
                ) {
                    // The flag treats 0 and ±1 as settled. For example, 0.4 or -0.7 set it, while
                    // 0 and -1.0 clear it.
                    isMoveIng = scrollPosition != 0f && abs(scrollPosition) != 1.0f
                }
            }
        )
        findViewById<DiscreteScrollView>(R.id.disView).addOnItemChangedListener(
            object : DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {
                override fun onCurrentItemChanged(
                    viewHolder: RecyclerView.ViewHolder?,
                    adapterPosition: Int
                ) {

                    // Settling on index 0 means the user moved to the previous entry. Unless that
                    // side is blocked, its id goes to onLast, a placeholder is inserted in front
                    // and the last entry is dropped. For example, [A, B, C] becomes [blank, A, B].
                    // Settling on index 1 changes nothing.
                    if (adapterPosition == 0) {
                        if (!noLeftdata) {
                            moveActionListener!!.onLast(adapterSchedule.data[0].scheduleId)
                            // A left shift moves the former current entry to the right, so any
                            // block on that side is lifted.
                            noRightdata = false
                            adapterSchedule.addData(
                                0,
                                TeachLatestSchedule(
                                    arriveNum = 0,
                                    beLateNum = 0,
                                    lessonNum = 0,
                                    scheduleDate = "",
                                    homeworkStatus = "",
                                    notCorrectNum = 0,
                                    correctNum = 0,
                                    leaveNum = 0,
                                    notArriveNum = 0,
                                    rollStatus = false,
                                    startTime = "",
                                    scheduleId = 0,
                                    endTime = ""
                                )
                            )
                            adapterSchedule.removeAt(adapterSchedule.data.size - 1)
                        }
                    } else if (adapterPosition == 2) {
                        // Mirror case for index 2. onNest gets the right entry's id, a placeholder
                        // is appended and index 0 is removed, so [A, B, C] becomes [B, C, blank].
                        if (!noRightdata) {
                            moveActionListener!!.onNest(adapterSchedule.data[2].scheduleId)
                            noLeftdata = false
                            adapterSchedule.addData(
                                TeachLatestSchedule(
                                    arriveNum = 0,
                                    beLateNum = 0,
                                    lessonNum = 0,
                                    scheduleDate = "",
                                    homeworkStatus = "",
                                    notCorrectNum = 0,
                                    correctNum = 0,
                                    leaveNum = 0,
                                    notArriveNum = 0,
                                    rollStatus = false,
                                    startTime = "",
                                    scheduleId = 0,
                                    endTime = ""
                                )
                            )
                            adapterSchedule.removeAt(0)
                        }
                    }
                }
            }

        )
        // With slide-on-fling off, a fling moves to the adjacent card rather than past several,
        // which keeps each move inside the three-entry window handled above.
        findViewById<DiscreteScrollView>(R.id.disView).setSlideOnFling(false)
    }

    /**
     * While isMoveIng is true, this view takes every touch event instead of passing it to the
     * carousel and its cards, so card click targets cannot fire mid-swipe.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isMoveIng) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    /**
     * Does not rebind: cards already on screen keep their llClassNumber visibility until they are
     * bound again.
     */
    fun setFixed(b: Boolean) {
        this.isFixed = b
    }

    /**
     * Public, so it can also be assigned directly; setActionListener does the same assignment.
     */
    var moveActionListener: MoveActionListener? = null
    fun setActionListener(moveActionListener: MoveActionListener) {
        this.moveActionListener = moveActionListener
    }

    /**
     * onLast and onNest report the scheduleId of the edge entry the user moved to. The placeholder
     * left on that side stays blank until upAddLeftCurrent or upAddRightCurrent replaces it. The
     * other callbacks forward card taps.
     */
    interface MoveActionListener {
        fun onLast(scheduleId: Int)
        fun onNest(scheduleId: Int)
        fun onToRoll(scheduleId: Int, rollStatus: Boolean)
        fun onRollRecord(scheduleId: Int)
        fun onHomeWork(item: TeachLatestSchedule)

    }

    /**
     * Replaces the middle entry, redraws all three cards and lifts both blocks; index 1 always
     * exists because the window keeps three entries.
     */
    fun upDataCurrent(item: TeachLatestSchedule) {
        adapterSchedule.data[1] = item
        adapterSchedule.notifyDataSetChanged()
        noLeftdata = false
        noRightdata = false
    }

    /**
     * Fills index 2, where a right shift leaves its placeholder, and lifts only the right-side
     * block.
     */
    fun upAddRightCurrent(item: TeachLatestSchedule) {
        adapterSchedule.data[2] = item;
        adapterSchedule.notifyDataSetChanged()

        noRightdata = false
    }

    /**
     * Fills index 0, where a left shift leaves its placeholder, and lifts only the left-side
     * block.
     */
    fun upAddLeftCurrent(item: TeachLatestSchedule) {
        adapterSchedule.data[0] = item;
        adapterSchedule.notifyDataSetChanged()
        noLeftdata = false
    }

    /**
     * While set, settling on index 0 reports nothing and leaves that placeholder showing
     * tvNoMoreData.
     */
    fun noLeftData() {
        noLeftdata = true
    }

    /**
     * While set, settling on index 2 reports nothing and leaves that placeholder showing
     * tvNoMoreData.
     */
    fun noRightData() {
        noRightdata = true
    }
}
