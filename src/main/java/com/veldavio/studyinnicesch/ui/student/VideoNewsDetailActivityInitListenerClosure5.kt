/*
 * After a login check, asks the presenter to toggle the like on this news item; on success it
 * flips the like view's selected state, moves the like count to match and rewrites the read, like
 * and comment summary line.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.TextView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin

internal class VideoNewsDetailActivityInitListenerClosure5(private val activity: VideoNewsDetailActivity) : () -> Unit {

    override fun invoke() {
        if(!activity.checkLogin()) return
        activity.mPresenter
                .newsLike(activity.newsId,
                        {
                            activity.findViewById<TextView>(R.id.tvLike).isSelected = !activity.findViewById<TextView>(R.id.tvLike).isSelected
                            if (activity.findViewById<TextView>(R.id.tvLike).isSelected) {
                                // Example: with likeNum 10 and the view turning selected, the
                                // count becomes 11 and the line shows 11赞.
                                activity.likeNum++
                            } else {
                                activity.likeNum--
                            }
                            activity.findViewById<TextView>(R.id.tvNumber).text = "${activity.readNum}阅读 · ${activity.likeNum}赞 · ${activity.commentNum}评论"
                        }
                )
    }

}
