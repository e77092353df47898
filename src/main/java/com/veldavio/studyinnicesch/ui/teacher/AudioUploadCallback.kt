/*
 * Callback for an audio upload that returns the section to AddVideoActivity as the result and then
 * closes it.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.app.Activity
import android.content.Intent

import androidx.appcompat.widget.AppCompatEditText

import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SectionsData

import java.util.concurrent.atomic.AtomicReference

/**
 * 音频回调
 */
internal class AudioUploadCallback(
        private val action: AddVideoActivityInitListenerClosure8,
        private val intent: Intent,
        private val sectionType: AtomicReference<String?>):
        (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        val activity = action.activity
        // Section id is 0 and no cover is set. it[0] is the URL of the only uploaded file, and the
        // size is taken from activity.media.
        intent.putExtra("data", SectionsData(0, activity.findViewById<AppCompatEditText>(R.id.et_name).text.toString()
                , sectionType.get()!!, it[0], null, activity.media!!.size.toDouble()
                , activity.duration / 1000, activity.freeTrialStatus))
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
