/*
 * Binds one top-level FollowComment per row, showing its avatar, nickname and content, and fills
 * the row's rvReply with a nested adapter built from a copy of item.replies. A tap on a reply's
 * avatar opens StudentDetailActivity for that reply's account. A tap on the content shows copy and
 * delete actions for the user's own replies (selfStatus) and opens a reply dialog otherwise. A
 * long press shows the copy and delete actions for any reply. Every delete path lowers the shared
 * activity.commentNum, rewrites tvComment, and removes the reply from both item.replies and the
 * nested adapter.
 */
package com.veldavio.studyinnicesch.ui.student

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.copyText
import com.veldavio.studyinnicesch.common.showCommentDialog
import com.veldavio.studyinnicesch.common.showCommentOperation
import com.veldavio.studyinnicesch.data.entity.FollowComment
import com.veldavio.studyinnicesch.data.entity.Reply
import com.veldavio.studyinnicesch.data.protocal.DynamicCommentReq
import org.jetbrains.anko.startActivity

class DynamicActivityInitViewClosure(val activity: DynamicActivity, layoutResId: Int) : BaseQuickAdapter<FollowComment, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FollowComment) {
        holder.getView<ImageView>(R.id.ivAvatar).loadImage(item.avatar)
        holder.setText(R.id.tvName, item.nickname)
                .setText(R.id.tvContent, item.content)
        val rvReply = holder.getView<RecyclerView>(R.id.rvReply)
        // toMutableList creates a separate list for each bind, so changes to the adapter's data do
        // not reach item.replies.
        val adapterComment=object :BaseQuickAdapter<Reply, BaseViewHolder>(R.layout.item_comment_item,item.replies.toMutableList()){
            override fun convert(holder: BaseViewHolder, item: Reply) {
                holder.getView<ImageView>(R.id.ivAvatar).loadImage(item.avatar)
                // The name line puts the nickname and atAccount in bold, with an HTML font tag
                // styling the label between them.
                holder.setText(R.id.tvName, Html.fromHtml("<b>${item.nickname}</b> <font color='#787878' >回复</font> <b>${item.atAccount}</b>"))
                        .setText(R.id.tvContent, item.content)
            }
        }
        rvReply.adapter= adapterComment
        // These ids must be registered here, or the child click and long-click listeners below
        // never fire for those views.
        adapterComment.addChildClickViewIds(R.id.tvContent,R.id.ivAvatar)
        adapterComment.addChildLongClickViewIds(R.id.tvContent)
        // The adapter and layout manager are set again on every bind, because a recycled row may
        // still hold a previous comment's replies.
        rvReply.layoutManager = LinearLayoutManager(activity)

        // i is the position inside adapterComment, not inside the outer list.
        adapterComment.setOnItemChildClickListener { adapter, view, i ->
            val reply = adapter.getItem(i) as Reply
            when(view.id){
                // The reply's accountId is passed to StudentDetailActivity under the key
                // "visitAccountId".
                R.id.ivAvatar-> {activity.startActivity<StudentDetailActivity>("visitAccountId" to reply.accountId)}
                R.id.tvContent-> {
                    // selfStatus chooses the branch: true shows the copy and delete actions, and
                    // false opens a dialog to answer that reply.
                    if (adapterComment!!.data.get(i).selfStatus){
                        activity.showCommentOperation(true,{
                            activity.copyText(adapterComment!!.data.get(i).content)
                        },{
                            //删除动态评论
                            activity.mPresenter.followDynamicCommentDel(activity.momentId, adapterComment!!.data.get(i).commentId) {
                                // commentNum is the counter held by the activity; each delete
                                // lowers it by one, and tvComment is looked up again to show the
                                // new value.
                                activity.commentNum -= 1
                                val commentView: TextView = activity.findViewById(R.id.tvComment)
                                commentView.text = activity.commentNum.toString()
                                (item.replies as? MutableList<Reply>)?.remove(adapterComment!!.data.get(i))
                                // The adapter's list is a copy, so the reply has to be removed
                                // from item.replies above and from the adapter here, or a later
                                // rebind would show it again.
                                adapterComment!!.removeAt(i)
                            }
                        })
                    }else {
                        // reply to another user's reply within this comment
                        activity.showCommentDialog(adapterComment!!.data.get(i).nickname, object : (String) -> Unit {
                            override fun invoke(msg: String) {
                                // The request carries the parent comment's commentId, the tapped
                                // reply's commentId and the typed text, and it hands the result to
                                // DynamicActivityInitViewConvertClosure1x1x1x1.
                                activity.mPresenter.followDynamicComment(activity.momentId, DynamicCommentReq(item.commentId, adapterComment!!.data.get(i).commentId, msg), DynamicActivityInitViewConvertClosure1x1x1x1(activity))
                            }
                        })
                    }
                }
            }

        }
        // Unlike the tap path, the long press passes selfStatus through as the first argument
        // instead of a fixed true.
        adapterComment.setOnItemChildLongClickListener { adapter, view, i ->
            activity.showCommentOperation(adapterComment!!.data.get(i).selfStatus,{
                activity.copyText(adapterComment!!.data.get(i).content)
            },{
                //删除动态评论
                activity.mPresenter.followDynamicCommentDel(activity.momentId, adapterComment!!.data.get(i).commentId) {
                    activity.commentNum -= 1
                    val commentView: TextView = activity.findViewById(R.id.tvComment)
                    commentView.text = activity.commentNum.toString()
                    (item.replies as? MutableList<Reply>)?.remove(adapterComment!!.data.get(i))
                    adapterComment!!.removeAt(i)
                }
            })
            // Returning true marks the long click as consumed.
            true
        }
    }
}
