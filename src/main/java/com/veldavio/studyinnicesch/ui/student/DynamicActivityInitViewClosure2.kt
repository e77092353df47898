/*
 * Handles taps on child views of rows in DynamicActivity's adapter, looking up the tapped row in
 * activity.adapter.data by position. A content tap scrolls rvComment to that row. It then opens
 * either a comment dialog seeded with the row's nickname or an operation menu, depending on the
 * row's selfStatus. An avatar tap opens StudentDetailActivity for the row's author.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.showCommentDialog
import com.veldavio.studyinnicesch.common.showCommentOperation
import org.jetbrains.anko.startActivity

class DynamicActivityInitViewClosure2(val activity: DynamicActivity) :
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            R.id.tvContent -> {
                activity.findViewById<RecyclerView>(R.id.rvComment).scrollToPosition(i)
                // Only an explicit false opens the dialog; any other selfStatus value goes to the
                // operation menu.
                if (activity.adapter.data[i].selfStatus == false) {
                    activity.showCommentDialog( activity.adapter.data[i].nickname,DynamicActivityInitViewClosure2x1(this, i))
                } else {
                    activity.showCommentOperation(
                        true,
                        DynamicActivityInitViewClosure2x2(this, i),
                        DynamicActivityInitViewClosure2x3(this, i)
                    )
                }
            }

            R.id.ivAvatar -> {
                // The row's accountId is sent as the visitAccountId extra.
                activity.startActivity<StudentDetailActivity>("visitAccountId" to activity.adapter.data[i].accountId)
            }
        }
    }
}
