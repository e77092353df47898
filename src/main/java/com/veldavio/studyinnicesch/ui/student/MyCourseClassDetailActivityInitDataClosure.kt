/*
 * Routes the date strip's swipe and action callbacks back to MyCourseClassDetailActivity. Swiping
 * asks the activity for the next or previous schedule. On success the result is added to that side
 * of the DateClassView; otherwise the view is told no data remains there. Leave and feedback open
 * bottom dialogs built with AnyLayer, and their Confirm button sends a request through
 * activity.mPresenter. Leave is first checked against isStart, isAllowLeave and the student's
 * remaining leave count. Every handler reads activity state, so studentId, classId and adapter
 * data must be set before the view calls in.
 */
package com.veldavio.studyinnicesch.ui.student

import android.animation.Animator
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.protocal.CourseFeedbackReq
import com.veldavio.studyinnicesch.data.protocal.StudyLeaveReq
import com.veldavio.studyinnicesch.widget.DateClassView
import org.jetbrains.anko.internals.AnkoInternals
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.utils.AnimatorHelper

class MyCourseClassDetailActivityInitDataClosure(private val activity: MyCourseClassDetailActivity) : DateClassView.MoveActionListener{
    /**
     * Hands activity.nextData two callbacks: the first adds the returned schedule to the right of
     * the strip, and the second marks the right side as empty.
     */
    override fun onNest(scheduleId: Int) {
        activity.nextData(scheduleId,{
            activity.findViewById<DateClassView>(R.id.dateClassView).upAddRightCurrent(it)
        },{activity.findViewById<DateClassView>(R.id.dateClassView).noRightData()})
    }

    /**
     * Same as onNest for earlier schedules, using the strip's left side.
     */
    override fun onLast(scheduleId: Int) {
        activity.lastData(scheduleId,{
            activity.findViewById<DateClassView>(R.id.dateClassView).upAddLeftCurrent(it)
        },{activity.findViewById<DateClassView>(R.id.dateClassView).noLeftData()})
    }

    override fun onLeave(scheduleId: Int) {
        // The checks run in order (not started, leave not allowed, no leave left). Each shows a
        // short toast and returns before any dialog is built.
        if(!activity.isStart){
            val tip= Toast.makeText(activity, "抱歉，该班级还未开课", Toast.LENGTH_SHORT)
            tip.show()
            return
        }
        if(!activity.isAllowLeave){
            val tip= Toast.makeText(activity, "抱歉，该班级不允许请假", Toast.LENGTH_SHORT)
            tip.show()
            return
        }
        // -1 means no adapter row matched studentId. Only exactly 0 blocks leave, so an unmatched
        // student or any positive count still opens the dialog.
        var residue=-1
        activity.adapterStudent.data.forEach {
            if(it.studentId==activity.studentId){
                residue = it.remainLeaveTimes
                // return@forEach ends only this lambda call, so the scan goes on and the last
                // matching row sets residue.
                return@forEach
            }
        }
        if(residue==0){
            val tip= Toast.makeText(activity, "抱歉，您的请假次数已用完", Toast.LENGTH_SHORT)
            tip.show()
            return
        }
        // The dialog's listeners capture sid and reason. Reason starts as the text that
        // rbReasonHaveSomething sets, so confirming without touching the radio group sends that
        // value.
        val sid = ArrayList<Int>()
        var reason="临时有事"
        AnyLayer.dialog(activity)
            .contentView(R.layout.dialog_study_leave)
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .outsideTouchedToDismiss(false)
            .contentAnimator(object : Layer.AnimatorCreator {
                override fun createInAnimator(target: View): Animator {
                    return AnimatorHelper.createBottomInAnim(target)
                }

                override fun createOutAnimator(target: View): Animator {
                    return AnimatorHelper.createBottomOutAnim(target)
                }
            })
            .onVisibleChangeListener(object : Layer.OnVisibleChangeListener {
                // Sets up soft-input handling for etRemarks while the dialog shows; onDismiss
                // removes it.
                override fun onShow(layer: Layer) {
                    (layer as DialogLayer).compatSoftInput(true, layer.getView<EditText>(R.id.etRemarks))
                }

                override fun onDismiss(layer: Layer) {
                    (layer as DialogLayer).removeSoftInput()
                }
            })
            .onClick(object : Layer.OnClickListener {
                override fun onClick(anyLayer: Layer, v: View) {
                    // Both tvCancel and tvConfirm reach this method. Only Confirm sends a request,
                    // and either one then dismisses. Because the dialog closes after one confirm,
                    // sid holds just the current student.
                    when(v.id){
                        R.id.tvConfirm -> {
                            val editText=anyLayer.getView<EditText>(R.id.etRemarks)
                            sid.add(activity.studentId)
                            activity.mPresenter.studyLeave(scheduleId,StudyLeaveReq(reason,sid,editText!!.text.toString()))
                        }
                    }
                    anyLayer.dismiss()
                }
            }, R.id.tvCancel, R.id.tvConfirm)
            .bindData(object : Layer.DataBinder {
                override fun bindData(it: Layer) {
                    // The layout's student list is hidden because the request only ever names
                    // activity.studentId.
                    it.getView<RecyclerView>(R.id.rvStudent)!!.visibility = View.GONE
                    it.getView<RadioGroup>(R.id.rgReason)!!.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
                        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                            // Any other checked id leaves reason unchanged.
                            when(checkedId){
                                R.id.rbReasonHaveSomething->reason="临时有事"
                                R.id.rbUnwell -> reason="身体不适"
                            }
                        }
                    })
                }
            })
            .show()
    }

    /**
     * Uses the same bottom-dialog setup as onLeave, with no gating. Confirm sends studyFeedback
     * with studentId and the text of etFeedBack.
     */
    override fun onFeedback(scheduleId: Int) {
        AnyLayer.dialog(activity)
            .contentView(R.layout.dialog_feedback)
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .outsideTouchedToDismiss(false)
            .contentAnimator(object : Layer.AnimatorCreator {
                override fun createInAnimator(target: View): Animator {
                    return AnimatorHelper.createBottomInAnim(target)
                }

                override fun createOutAnimator(target: View): Animator {
                    return AnimatorHelper.createBottomOutAnim(target)
                }
            })
            .onVisibleChangeListener(object : Layer.OnVisibleChangeListener {
                override fun onShow(layer: Layer) {
                    (layer as DialogLayer).compatSoftInput(true, layer.getView<EditText>(R.id.etFeedBack))
                }

                override fun onDismiss(layer: Layer) {
                    (layer as DialogLayer).removeSoftInput()
                }
            })
            .onClick(object : Layer.OnClickListener {
                override fun onClick(anyLayer: Layer, v: View) {
                    when(v.id){
                        R.id.tvConfirm -> {
                            val editText=anyLayer.getView<EditText>(R.id.etFeedBack)
                            activity.mPresenter.studyFeedback(scheduleId, CourseFeedbackReq(activity.studentId,editText!!.text.toString()))
                        }
                    }
                    anyLayer.dismiss()
                }
            }, R.id.tvCancel, R.id.tvConfirm)
            .bindData(object : Layer.DataBinder {
                // Nothing to bind; the layout is used as inflated.
                override fun bindData(it: Layer) {
                }
            })
            .show()
    }

    override fun onHomeWork(scheduleId: Int) {
        // scheduleId is passed as a String extra, while classId and studentId are passed as the
        // activity holds them.
        AnkoInternals.internalStartActivity(activity, AfterHomeWordActivity::class.java, arrayOf(
            "classId" to activity.classId
            ,"studentId" to activity.studentId
            ,"scheduleId" to scheduleId.toString()))
    }
}
