/*
 * Toggles the selected state of one student row and shows the check icon only while the row is
 * selected. The submit handler reads this selected state to decide which students to book.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import android.widget.ImageView
import com.veldavio.studyinnicesch.R
import java.util.concurrent.atomic.AtomicReference

internal class AppointCourseActivitySetStudentClosure1x1x1(private val item: AtomicReference<View?>) : () -> Unit {
    override fun invoke() {
        // The reference must hold a non-null view when this runs.
        item.get()!!.isSelected = !item.get()!!.isSelected
        item.get()!!.findViewById<ImageView>(R.id.iv_check).visibility =
                if (item.get()!!.isSelected) View.VISIBLE else View.GONE
    }
}
