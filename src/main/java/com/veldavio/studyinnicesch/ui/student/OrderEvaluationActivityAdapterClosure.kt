/*
 * Binds each teacher row of the evaluation list: avatar, name, a star bar tied to a score label
 * through the activity, a collapsible comment box, and a divider. Text typed into the comment box
 * is written back into the row's TeacherInfo item. The adapter's data list therefore carries both
 * the scores and the comments that are later read when the evaluation is submitted. Rows are
 * recycled, so every bind first detaches the watcher left on the EditText by the previous item
 * before attaching a new one.
 */
package com.veldavio.studyinnicesch.ui.student

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.TeacherInfo
import com.veldavio.studyinnicesch.widget.StarBar

class OrderEvaluationActivityAdapterClosure(private val activity: OrderEvaluationActivity, data: Int) :
    BaseQuickAdapter<TeacherInfo, BaseViewHolder>(data) {
    //文本监听器
    private var mTextWatch: TextWatcher? = null
    override fun convert(holder: BaseViewHolder, item: TeacherInfo) {
        loadImage(holder.getView(R.id.iv_teach), item.avatar)
        holder.setText(R.id.tv_teach_name, item.teacherName)
        val starBarTeach = holder.getView<StarBar>(R.id.sb_teach)
        starBarTeach.setIntegerMark(true)
        activity.setScore(starBarTeach, holder.getView(R.id.tv_teach_score), item)
        this.showOrHide(holder, item)
        starBarTeach.setStarMark(item.score)
        // The divider is hidden only under the last row. For example, with 3 teachers the row at
        // position 2 hides view_teach and the others show it.
        if (holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.view_teach, false)
        } else {
            holder.setVisible(R.id.view_teach, true)
        }
    }

    //显示隐藏
    private fun showOrHide(helper: BaseViewHolder, item: TeacherInfo) {
        val tvTeachHide = helper.getView<AppCompatTextView>(R.id.tv_teach_hide)
        val tvTeachShow = helper.getView<AppCompatTextView>(R.id.tv_teach_show)
        val tvTeachNum = helper.getView<AppCompatTextView>(R.id.tv_teach_num)
        val etTeachContent = helper.getView<AppCompatEditText>(R.id.et_teach_content)
        // The position is captured at bind time so the watcher can ignore edits once this holder
        // has been rebound to another position.
        val index = helper.layoutPosition
        // Hiding and showing only toggle visibility. The typed text and item.commentContent are
        // kept as they are.
        tvTeachHide.onClick {
            etTeachContent.visibility = View.GONE
            tvTeachNum.visibility = View.GONE
            tvTeachHide.visibility = View.GONE
            tvTeachShow.visibility = View.VISIBLE
        }
        tvTeachShow.onClick {
            etTeachContent.visibility = View.VISIBLE
            tvTeachNum.visibility = View.VISIBLE
            tvTeachHide.visibility = View.VISIBLE
            tvTeachShow.visibility = View.GONE
        }
        //删除文本监听事件
        (etTeachContent.getTag(R.id.et_teach_content) as? TextWatcher)?.let {
            etTeachContent.removeTextChangedListener(it)
        }
        mTextWatch = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Only edits made in the focused field are saved, so text changes applied while
                // the field is unfocused are skipped.
                if (etTeachContent.hasFocus() && index == helper.layoutPosition) {
                    item.commentContent = editable.toString()
                    // The counter shows the current length over 100; for example, 12 characters
                    // give "12/100". No limit is enforced here.
                    tvTeachNum.text = "${editable?.length}/100"
                }
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        etTeachContent.addTextChangedListener(mTextWatch)
        // The tag is keyed by the EditText's own id so that the next bind of this view can find
        // and remove this watcher.
        etTeachContent.setTag(R.id.et_teach_content, mTextWatch)
    }
}
