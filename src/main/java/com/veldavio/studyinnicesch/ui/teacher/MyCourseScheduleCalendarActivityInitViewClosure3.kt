/*
 * Sends taps on child views of a course schedule row to other screens, using that row's data from
 * the activity's adapter. The roll-call control looks at rollStatus, the view's selected state and
 * classStatus. The homework control branches on homeworkStatus. Most targets receive the row's
 * scheduleId as an extra.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.view.View
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.ui.student.StayCorrectingActivity
import com.veldavio.studyinnicesch.utils.XpopUtil

import org.jetbrains.anko.startActivity

/**
 * Desc: 教师课程表RV的item中的子控件的点击事件
 */
internal class MyCourseScheduleCalendarActivityInitViewClosure3(private val activity: MyCourseScheduleCalendarActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from activity.adapter, not the adapter parameter, so position must index
        // the activity's adapter data.
        val item = activity.adapter.getItem(position)
        when (view.id) {
            R.id.tvRoll -> {
                if (activity.adapter.data[position].rollStatus) {//-- 点名状态,true:已点名；false:未点名
                    activity.startActivity<CallTheRollDetailActivity>("scheduleId" to activity.adapter.data[position].scheduleId)
                } else {
                    // When the view is selected and roll is not yet taken, the tap does nothing.
                    if (!view.isSelected) {
                        // Any classStatus other than exactly "STARTING" shows a toast and does not
                        // open the roll-call screen.
                        if(activity.adapter.data[position].classStatus != "STARTING"){
                            Toast.makeText(activity,"抱歉，该班级还未开课",Toast.LENGTH_SHORT).show()
                        }else{
                            activity.startActivity<CallTheRollActivity>("scheduleId" to activity.adapter.data[position].scheduleId)
                        }
                    }
                }
            }
            R.id.tv_work -> {
                // A homeworkStatus other than these three values does nothing.
                when(item.homeworkStatus){
                "ARRANGED"->{
                    // Unlike the other branches, no scheduleId extra is passed here.
                    activity.startActivity<StayCorrectingActivity>()
                }
                "NOT_ARRANGE"->{
                    // The first lambda opens JobLibraryActivity and the second opens
                    // ImmediatelyActivity. Each dismisses the popup after starting its activity.
                    XpopUtil.showDecorate(activity, { popView ->
                        activity.startActivity<JobLibraryActivity>("scheduleId" to item.scheduleId)
                        popView.dismiss()
                    }, { popView ->
                        activity.startActivity<ImmediatelyActivity >("scheduleId" to item.scheduleId)
                        popView.dismiss()
                    })
                }
                "WAIT_CONFIRM"->{
                    activity.startActivity<TeacherHomeWorkActivity>("classId" to item.classId,"scheduleId" to item.scheduleId)
                }
                }
            }
        }
    }

}
