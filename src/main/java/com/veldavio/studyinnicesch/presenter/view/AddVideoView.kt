/*
 * Gives the add-video view a default callback that works only when the implementer is an Activity:
 * it returns the saved section as an OK result and finishes the screen.
 */
package com.veldavio.studyinnicesch.presenter.view

import android.app.Activity
import android.content.Intent
import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.SectionsData

interface AddVideoView : BaseView {

    /** 小节已保存: 带回章节页 */
    fun onSectionResult(section: SectionsData) {
        (this as? Activity)?.run {
            // The section travels under the key "data", so the receiving screen must read that
            // key, and SectionsData must be Parcelable or Serializable for this putExtra overload
            // to compile.
            setResult(Activity.RESULT_OK, Intent().putExtra("data", section))
            finish()
        }
    }
}
