/*
 * Builds the bottom-sheet leave request dialog for a StudyFragment and keeps its selection state
 * on the fragment itself. On bind, the dialog resets studentIds and then either preselects the
 * only leave student or shows a three-column checkable grid when there are several. The reason
 * radio group writes the choice to leaveReason. On confirm, checked students are added to
 * studentIds; if any ids result, the presenter's studyLeave is called with scheduleId, the reason,
 * the ids and the remark text, and otherwise a toast is shown. The remark field is tied to
 * soft-input handling while the dialog is visible.
 */
package com.veldavio.studyinnicesch.fragment

import android.animation.Animator
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.data.protocal.StudyLeaveReq
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.utils.AnimatorHelper

/**
 * A fresh dialog is built on every invoke. Because fragment.context is force-unwrapped, this must
 * only be called while the fragment is attached.
 */
class StudyFragmentLeaveAnimatorClosure2(private val fragment: StudyFragment) : () -> Layer {
    override fun invoke(): Layer {
        return AnyLayer.dialog(fragment.context!!)
            .contentView(R.layout.dialog_study_leave)
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .outsideTouchedToDismiss(true)
            .contentAnimator(object : Layer.AnimatorCreator {
                override fun createInAnimator(content: View): Animator {
                    return AnimatorHelper.createBottomInAnim(content)
                }

                override fun createOutAnimator(content: View): Animator {
                    return AnimatorHelper.createBottomOutAnim(content)
                }
            })
            .onVisibleChangeListener(object : Layer.OnVisibleChangeListener {
                // Passes the remark EditText to the dialog's soft-input handling while it is
                // shown; onDismiss removes that handling again.
                override fun onShow(layer: Layer) {
                    (layer as DialogLayer).compatSoftInput(true, layer.getView<EditText>(R.id.etRemarks))
                }

                override fun onDismiss(layer: Layer) {
                    (layer as DialogLayer).removeSoftInput()
                }
            })
            .onClick(object : Layer.OnClickListener {
                // This listener is registered only for tvCancel and tvConfirm, and only tvConfirm
                // submits a request.
                override fun onClick(anyLayer: Layer, v: View) {
                    if (v.id == R.id.tvConfirm) {
                        val etRemarks = anyLayer.getView<EditText>(R.id.etRemarks)!!
                        // Checked students are appended to the ids gathered during binding, so in
                        // the single-student case the preselected id is kept even though that
                        // student was never checked.
                        for (student in fragment.leaveStudents) {
                            if (student.isCheck) {
                                fragment.studentIds.add(student.studentId)
                            }
                        }
                        // An empty list here means several students were offered but none was
                        // checked, or there were no leave students at all, so no request is sent.
                        if (fragment.studentIds.isNotEmpty()) {
                            // 请假
                            fragment.mPresenter.studyLeave(
                                fragment.scheduleId,
                                StudyLeaveReq(
                                    fragment.leaveReason,
                                    fragment.studentIds, etRemarks.text.toString()
                                )
                            )
                        } else {
                            Toast.makeText(fragment.requireActivity(), "未选中请假学生", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // The dialog closes for both buttons, including after the "no student
                    // selected" toast.
                    anyLayer.dismiss()
                }
            }, R.id.tvCancel, R.id.tvConfirm)
            .bindData(object : Layer.DataBinder {
                override fun bindData(it: Layer) {
                    val rvStudent = it.getView<RecyclerView>(R.id.rvStudent)!!
                    // studentIds lives on the fragment, so clearing it first keeps ids from an
                    // earlier dialog out of this request.
                    fragment.studentIds.clear()
                    // With exactly one student there is nothing to choose, so the grid is hidden
                    // and that student is selected implicitly. With zero students, no adapter is
                    // set and the grid keeps its layout visibility.
                    if (fragment.leaveStudents.size == 1) {
                        rvStudent.visibility = View.GONE
                        val student = fragment.leaveStudents.first()
                        fragment.studentIds.add(student.studentId)
                    } else if (fragment.leaveStudents.size > 1) {
                        rvStudent.visibility = View.VISIBLE
                        // The adapter uses fragment.leaveStudents directly, so toggling isCheck
                        // here changes the same objects the confirm handler reads.
                        val studentLeaveAdapter = object : BaseQuickAdapter<Student, BaseViewHolder>(
                            R.layout.item_rv_student_leave, fragment.leaveStudents
                        ) {
                            override fun convert(holder: BaseViewHolder, item: Student) {
                                holder.apply {
                                    // The selection icon mirrors isCheck on every bind, so the
                                    // whole-list refresh after a tap redraws it.
                                    getView<ImageView>(R.id.ivSelectStatus).isSelected = item.isCheck
                                    loadImage(getView(R.id.ivStudentHead), item.avatar)
                                    setText(
                                        R.id.tvStudentName,
                                        Html.fromHtml(item.realname + if (item.leaveStatus) "<font color=#999999>(已请假)</font>" else "")
                                    )
                                }
                            }
                        }

                        rvStudent.adapter = studentLeaveAdapter
                        // Three columns per row, so for example six students fill two rows.
                        rvStudent.layoutManager = GridLayoutManager(fragment.context, 3)
                        // Taps on students who are already on leave are ignored. Any other tap
                        // flips isCheck and redraws the whole list.
                        studentLeaveAdapter.setOnItemClickListener { _, view, position ->
                            // 已请假不能变化
                            if (studentLeaveAdapter.data[position].leaveStatus) return@setOnItemClickListener
                            studentLeaveAdapter.data[position].isCheck = !studentLeaveAdapter.data[position].isCheck
                            studentLeaveAdapter.notifyDataSetChanged()
                        }
                    }
                    // 请假原因
                    val rgReason = it.getView<RadioGroup>(R.id.rgReason)!!
                    // Only the two known radio ids set a reason. Any other id leaves leaveReason
                    // unchanged, and if no option is picked, whatever value the fragment already
                    // held is sent.
                    rgReason.setOnCheckedChangeListener { group, checkedId ->
                        when (checkedId) {
                            R.id.rbUnwell -> {
                                fragment.leaveReason = "身体不适"
                            }
                            R.id.rbReasonHaveSomething -> {
                                fragment.leaveReason = "临时有事"
                            }
                        }
                    }
                }
            })
    }
}
