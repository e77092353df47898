/*
 * Handles clicks on child views of the course schedule list: the "more classes" view opens the
 * class detail screen, and the leave view opens a bottom leave dialog, but only after a chain of
 * checks passes. The dialog's parts share two local variables, leaveReason and studentIds. The
 * data binder and the student grid fill studentIds, and the radio group rewrites leaveReason. The
 * confirm handler then reads both into a StudyLeaveReq for activity.mPresenter.studyLeave. After
 * that call it reloads the schedule through reInitDate.
 */
package com.veldavio.studyinnicesch.ui.student

import android.animation.Animator
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.data.protocal.StudyLeaveReq
import com.veldavio.studyinnicesch.utils.DateShowUtils

import org.jetbrains.anko.startActivity

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.utils.AnimatorHelper

/**
 * <p>
 *  课程表页面 item里面的控件的点击监听
 *
 */
internal class CourseScheduleActivityInitViewClosure2(val activity: CourseScheduleActivity) : OnItemChildClickListener {
    /**
     * The two view id checks are separate ifs, and every lookup indexes activity.adapter.data with
     * position rather than the adapter parameter passed in.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tvMoreClass) {
            activity.startActivity<MyCourseClassDetailActivity>(Pair("classId", activity.adapter.data[position].classId))
        }
        if (view.id == R.id.tvLeave) {
            // A leave view that is already selected ends the click with no toast and no dialog;
            // only an unselected one starts the checks below.
            if (!activity.adapter.getViewByPosition(position, R.id.tvLeave)!!.isSelected) {
                if (!activity.adapter.data[position].allowLeaveStatus) {
                    val toast = Toast.makeText(activity, "抱歉，该班级不允许请假", Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
                // Only a classStatus exactly equal to "STARTING" passes; any other value, null
                // included, shows the not-started toast.
                if (activity.adapter.data[position].classStatus != "STARTING") {
                    val toast = Toast.makeText(activity, "抱歉，该班级还未开课", Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
                // The total is summed over all students of the row, so remainLeaveTimes of 0 and 2
                // give 2 and the dialog still opens; only a total of exactly 0 blocks it.
                var count = 0
                for (bean in activity.adapter.data[position].students) {
                    count += bean.remainLeaveTimes
                }
                if (count == 0) {
                    val toast = Toast.makeText(activity, "抱歉，您的请假次数已用完", Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }

                // DateShowUtils.isClassCanLeave decides from the row's scheduleDate and startTime;
                // false shows the already-started toast and stops here.
                if (!DateShowUtils.isClassCanLeave(activity.adapter.data[position].scheduleDate,
                                activity.adapter.data[position].startTime)) {
                    val toast = Toast.makeText(activity, "已开课，不可请假~", Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }

                // The default matches the rbReasonHaveSomething option, so confirming without
                // touching the radio group sends this reason; the radio listener below overwrites
                // it.
                var leaveReason = "临时有事"
                // Starts empty each time the dialog opens, then gets filled by grid toggles or by
                // the single-student branch; confirm sends it as it is then.
                val studentIds: MutableList<Int> = arrayListOf()

                // Outside touches do not close the dialog, so only the cancel and confirm ids
                // registered in onClick dismiss it.
                AnyLayer.dialog(activity)
                        .contentView(R.layout.dialog_study_leave)
                        .backgroundDimDefault()
                        .gravity(Gravity.BOTTOM)
                        .outsideTouchedToDismiss(false)
                        .contentAnimator(object : Layer.AnimatorCreator {
                            override fun createInAnimator(content: View): Animator? {
                                return AnimatorHelper.createBottomInAnim(content)
                            }

                            override fun createOutAnimator(content: View): Animator? {
                                return AnimatorHelper.createBottomOutAnim(content)
                            }
                        })
                        // 请假对话框软输入设置
                        .onVisibleChangeListener(object : Layer.OnVisibleChangeListener {
                            // compatSoftInput keeps etRemarks usable above the keyboard while the
                            // dialog shows; onDismiss undoes this with removeSoftInput.
                            override fun onShow(layer: Layer) {
                                (layer as DialogLayer).compatSoftInput(true, layer.getView<EditText>(R.id.etRemarks))
                            }

                            override fun onDismiss(layer: Layer) {
                                (layer as DialogLayer).removeSoftInput()

                            }
                        })
                        // 请假确定的点击监听
                        .onClick(Layer.OnClickListener { anyLayer, v ->
                            if (v.id == R.id.tvConfirm) {
                                // The remarks text is read at confirm time, so whatever was typed
                                // last is sent.
                                val etRemarks = anyLayer.getView<EditText>(R.id.etRemarks)
                                // The trailing lambda is the success callback, which reloads the
                                // schedule so the leave shows up in the list.
                                activity.mPresenter
                                        .studyLeave(
                                                activity.adapter.data[position].scheduleId,
                                                StudyLeaveReq(
                                                        leaveReason,
                                                        studentIds,
                                                        etRemarks!!.text.toString()
                                                )){
                                            activity.reInitDate()
                                        }
                            }
                            // Runs for both cancel and confirm, so confirm closes the dialog right
                            // after starting the request without waiting for the result.
                            anyLayer.dismiss()
                        }, com.veldavio.base.R.id.tvCancel, R.id.tvConfirm)
                        // 请假弹框的数据绑定
                        .bindData(Layer.DataBinder {
                            // If the row's students are null or empty, none of the branches below
                            // run, studentIds stays empty and the list keeps its layout
                            // visibility.
                            val recyclerView = it.getView<RecyclerView>(R.id.rvStudent)
                            val subjectStudents = activity.adapter.data[position].students
                            if (subjectStudents != null && subjectStudents.isNotEmpty()) {
                                recyclerView!!.visibility = View.VISIBLE
                                // Only students not already on leave become candidates, and their
                                // isCheck is reset to false so ticks from an earlier opening do
                                // not carry over.
                                val studentLeaves: MutableList<Student> = arrayListOf()

                                for (bean in activity.adapter.data[position].students) {
                                    if (!bean.leaveStatus) {
                                        bean.isCheck = false
                                        studentLeaves.add(bean)
                                    }
                                }

                                // Two or more candidates get a three-column grid where the user
                                // picks who takes leave.
                                if (studentLeaves.size > 1) {
                                    recyclerView.visibility = View.VISIBLE
                                    // 在对话框中的学生适配器
                                    val studentLeaveAdapter = object : BaseQuickAdapter<Student, BaseViewHolder>(R.layout.item_rv_student_leave, studentLeaves) {
                                        override fun convert(holder: BaseViewHolder, item: Student) {
                                            val imageView = holder.getView<ImageView>(R.id.ivSelectStatus)
                                            if (item.leaveStatus) {
                                                item.isCheck = true
                                            }
                                            // The select icon mirrors isCheck, so calling
                                            // notifyDataSetChanged after a toggle redraws it.
                                            imageView.isSelected = item.isCheck

                                            loadImage(
                                                    holder.getView(R.id.ivStudentHead),
                                                    item.avatar)
                                            holder.setText(R.id.tvStudentName, item.realname)
                                        }
                                    }
                                    recyclerView.adapter = studentLeaveAdapter
                                    recyclerView.layoutManager = GridLayoutManager(activity , 3)
                                    // ip indexes the dialog adapter's own data, which is
                                    // studentLeaves, not the schedule row's students.
                                    studentLeaveAdapter.setOnItemClickListener(OnItemClickListener { _, view, ip ->
                                        val subjectStudentsBeanSelect = studentLeaveAdapter.data[ip]
                                        if (subjectStudentsBeanSelect.leaveStatus) {
                                            ToastUtils.s(activity , "该学生已请假")
                                        } else {
                                            // Toggling adds the id when checked and removes it
                                            // when unchecked, e.g. picking student 7 then picking
                                            // again leaves studentIds as [].
                                            subjectStudentsBeanSelect.isCheck = !subjectStudentsBeanSelect.isCheck
                                            if (subjectStudentsBeanSelect.isCheck) {
                                                studentIds.add(subjectStudentsBeanSelect.studentId)
                                            } else {
                                                // The iterator removes every matching id, so
                                                // duplicates cannot remain after an uncheck.
                                                val iterable = studentIds.iterator()

                                                while (iterable.hasNext()) {
                                                    if (iterable.next() == subjectStudentsBeanSelect.studentId) {
                                                        iterable.remove()
                                                    }
                                                }
                                            }
                                            studentLeaveAdapter.notifyDataSetChanged()
                                        }
                                    })
                                } else if (studentLeaves.size == 1) {
                                    // With exactly one candidate the grid is hidden and that
                                    // student is preselected, e.g. studentLeaves [id 5] gives
                                    // studentIds [5].
                                    recyclerView.visibility = View.GONE
                                    studentIds.add(studentLeaves[0].studentId)
                                } else {
                                    // No candidates means every student is already on leave; the
                                    // toast shows but the dialog still opens with an empty
                                    // studentIds.
                                    ToastUtils.s(activity , "请假时的学生数据为空")
                                }
                            }
                            // Checked ids other than the two listed leave leaveReason unchanged.
                            it.getView<RadioGroup>(R.id.rgReason)!!
                                    .setOnCheckedChangeListener { group, checkedId ->
                                        when (checkedId) {
                                            R.id.rbUnwell -> leaveReason = "身体不适"
                                            R.id.rbReasonHaveSomething -> leaveReason = "临时有事"
                                        }
                                    }
                        })
                        .show()
            }
        }
    }
}
