/*
 * Popup attached to an anchor view that only inflates a fixed layout, with no data or click
 * handling.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.veldavio.studyinnicesch.R

class GoodCommentPopView (context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.good_comment_pop_view
    }

}
