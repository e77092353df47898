/*
 * Callback for the homework request result that switches the page between its content views and
 * the empty view, depending on whether data arrived. With data, it copies the class id and student
 * list into the activity and binds the pager and indicator to those students. On the first call
 * with data while activity.isClazz is set, it also asks the presenter for studyClazzs. The
 * activity fields it writes, such as classId and mStudents, are read later by the other closures
 * and the class adapter.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.HomWorkData
import com.veldavio.studyinnicesch.utils.VpUtils
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Shows the loaded homework data, or the empty view when there is none.
 */
class AfterHomeWordActivityInitRequestClosure(val activity: AfterHomeWordActivity) :
    Function1<HomWorkData?, Unit> {
    /**
     * The null branch only changes visibility: it hides the header, names, indicator and pager,
     * and shows ic_empty. Nothing else in the activity changes.
     */
    override fun invoke(homWorkData: HomWorkData?) {
        if (homWorkData == null) {
            activity.findViewById<View>(R.id.v_top).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_name).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_class_name).visibility = View.GONE
            activity.findViewById<MagicIndicator>(R.id.indicator).visibility = View.GONE
            activity.findViewById<ViewPager2>(R.id.vp_home_word).visibility = View.GONE
            activity.findViewById<View>(R.id.ic_empty).visibility = View.VISIBLE
        } else {
            activity.findViewById<View>(R.id.v_top).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_class_name).visibility = View.VISIBLE
            activity.findViewById<MagicIndicator>(R.id.indicator).visibility = View.VISIBLE
            activity.findViewById<ViewPager2>(R.id.vp_home_word).visibility = View.VISIBLE
            activity.findViewById<View>(R.id.ic_empty).visibility = View.GONE
        }
        // The block runs only for non-null data. Inside run, unqualified names such as classId and
        // courseName resolve to HomWorkData's properties, so the activity's fields must be written
        // through activity.
        homWorkData?.run {
            // This is set before bindHomeWordVp, which receives activity.classId. The class
            // adapter also compares each row with it to pick the highlighted class.
            activity.classId = classId
            activity.findViewById<TextView>(R.id.tv_name).text = courseName
            activity.findViewById<TextView>(R.id.tv_class_name).text = className
            // The red dot shows only when hasHomeworkNotPractice is true.
            activity.findViewById<View>(R.id.red)
                .visibility = if (this.hasHomeworkNotPractice) View.VISIBLE else View.GONE
            // When students is null, the pager is not rebound and mStudents keeps its previous
            // value. Otherwise mStudents gets a mutable copy of the list.
            this.students?.let { students ->
                activity.mStudents = students.toMutableList()
                // 绑定ViewPager2
                VpUtils.bindHomeWordVp(
                    activity,
                    activity.supportFragmentManager,
                    activity.lifecycle,
                    activity.findViewById(R.id.vp_home_word),
                    activity.findViewById(R.id.indicator),
                    this.students,
                    activity.scheduleId,
                    activity.classId
                )
            }
            // The flag is cleared before the request, so a later invocation with data does not
            // request studyClazzs again.
            if (activity.isClazz) {
                activity.isClazz = false
                activity.mPresenter.studyClazzs(
                    this.classId, activity.studentId,
                    AfterHomeWordActivityInitRequestSpecialInlinedLetLambda1x1(this@AfterHomeWordActivityInitRequestClosure)
                )
            }
        }
    }

}
