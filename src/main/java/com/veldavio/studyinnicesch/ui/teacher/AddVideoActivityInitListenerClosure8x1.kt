/*
 * Runs once the caller has produced a result list. It packs the screen's current values into a
 * SectionsData, returns it as the activity result and closes the screen.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.AppCompatEditText
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SectionsData
import java.util.concurrent.atomic.AtomicReference

// 小节结果回调类
class AddVideoActivityInitListenerClosure8x1(
    private val activity: AddVideoActivity,
    private val intent: Intent,
    private val sectionType: AtomicReference<String?>
) : (List<String>) -> Unit {
    override fun invoke(result: List<String>) {
        // A missing data object gives section id 0.
        val sectionId = activity.data?.sectionId ?: 0
        val name = activity.findViewById<AppCompatEditText>(R.id.et_name).text.toString()
        val type = sectionType.get()
        // The first list element becomes the time field, so the list must not be empty.
        val time = result[0]
        // media must have been set by an earlier pick, or this line throws.
        val size = activity.media!!.size.toDouble()
        val duration = activity.duration
        val freeTrialStatus = activity.freeTrialStatus

        intent.putExtra(
            "data", SectionsData(
                sectionId, name, type ?: "", time, null,
                size, duration, freeTrialStatus
            )
        )
        // The result is set before finish, so the caller receives the "data" extra when this
        // screen closes.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
