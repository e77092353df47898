/*
 * Runs the collect action for this news item once the user passes the login check.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.TextView
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin

internal class VideoNewsDetailActivityInitListenerClosure8(private val activity:VideoNewsDetailActivity):()->Unit {
    override fun invoke() {
        // When checkLogin returns false the method stops here and no request is sent.
        if(!activity.checkLogin()) return
        val presenter = activity.mPresenter
        presenter
                .newsCollect(activity.newsId,
                        {
                            // Each flip inverts the view's current state, so the text view and the
                            // title icon stay matched only while they start matched.
                            activity.findViewById<TextView>(R.id.tvCollection).isSelected = !activity.findViewById<TextView>(R.id.tvCollection).isSelected
                            activity.findViewById<TemplateTitle>(R.id.tvTitle).moreImg1.isSelected = !activity.findViewById<TemplateTitle>(R.id.tvTitle).moreImg1.isSelected
                        }
                )
    }
}
