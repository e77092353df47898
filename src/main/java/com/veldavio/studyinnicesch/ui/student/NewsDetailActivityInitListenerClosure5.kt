/*
 * Click handler that favourites the current news item. It returns early when checkLogin fails;
 * otherwise it asks the presenter to collect the item.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.TextView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin

/**
 * 动态详情收藏
 */
class NewsDetailActivityInitListenerClosure5(private val activity: NewsDetailActivity) : () -> Unit {
    override fun invoke() {
        if (!checkLogin(activity)) return
        activity.mPresenter.newsCollect(activity.newsId) {
            // Inside the presenter callback, the collect icon's selected state is flipped instead
            // of being read back from the server.
            activity.findViewById<TextView>(R.id.tvCollection).isSelected = !activity.findViewById<TextView>(R.id.tvCollection).isSelected
        }
    }
}
