/*
 * Shows a list of downloaded videos from the intent's DownloadData and lets the user delete them,
 * either one row at a time by swiping or in bulk through a selection mode. The adapter reads the
 * activity's isDrag and isAll flags when it binds each row. The title bar action toggles isDrag,
 * and the row and header checkboxes keep isAll in step with each item's isCheck. Every deletion
 * posts a DeleteDownEvent carrying the number removed and the remaining list.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.DownVideoData
import com.veldavio.studyinnicesch.data.entity.DownloadData
import com.veldavio.studyinnicesch.data.event.DeleteDownEvent
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.ui.ShowVideoActivity
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.utils.formatOutTime
import com.veldavio.studyinnicesch.utils.removeLastZero
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_download_edit.*
import org.jetbrains.anko.startActivity

class DownloadEditActivity : BaseActivity() {
    /**
     * True only while every row is checked; it drives the header checkbox image and is reset after
     * a bulk delete.
     */
    internal var isAll: Boolean = false

    /**
     * Selection-mode flag: while true, rows show their checkboxes and swiping is locked.
     */
    internal var isDrag: Boolean = false

    private var adapter = object : BaseQuickAdapter<DownVideoData, BaseViewHolder>(R.layout.recycle_item_down_video) {
        override fun convert(holder: BaseViewHolder, item: DownVideoData) {
            val view = holder.getView<SwipeRevealLayout>(R.id.down_sl)
            // Rows are recycled, so each one is closed on bind to stop a reused row from appearing
            // already swiped open.
            view.close(true)
            view.setLockDrag(this@DownloadEditActivity.isDrag)
            holder.setText(R.id.video_name, item.videoName)
                    .setText(R.id.tv_time, formatOutTime(item.duration))
                    .setText(R.id.size_text, (item.size / 1024.0).removeLastZero() + "M")
                    .setVisible(R.id.tv_studyed, item.progress > 0)
                    .setGone(R.id.iv_all, !this@DownloadEditActivity.isDrag)
                    .setGone(R.id.tv_lable, !item.isAudition)
                    .setImageResource(R.id.iv_all, if (item.isCheck) R.mipmap.choosed else R.mipmap.checkbox_nor)
            val tvStudyed = holder.getView<TextView>(R.id.tv_studyed)
            // listened share of the video as a percentage
            SpanUtils.with(tvStudyed)
                    .append("已听 ")
                    .append("${(item.progress / item.duration.toDouble() * 100).toInt()}%")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color5FCC27))
                    .create()
            // Only the last row hides its divider line.
            if (holder.layoutPosition == data.size - 1) {
                holder.setGone(R.id.view_line, true)
            } else {
                holder.setVisible(R.id.view_line, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection runs before super.onCreate so that injected members are ready when the
        // base activity sets up.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_edit)
        val barConfig = ImmersionBar.with(this)
        barConfig.statusBarColor(R.color.white)
        barConfig.statusBarDarkFont(true)
        barConfig.titleBarMarginTop(tv_bar)
        barConfig.init()
        initView()
        initlistener()
    }

    private fun initView() {
        val data = intent.getParcelableExtra<DownloadData>("data")
        SpanUtils.with(total_text)
                .append("共")
                .append(data?.total.toString())
                .setForegroundColor(Color.parseColor("#333333"))
                .append("个视频")
                .create()
        tv_bar.moreText.setTextColor(ContextCompat.getColor(this, R.color.color5FCC27))
        rv_video.layoutManager = LinearLayoutManager(this)
        rv_video.adapter = adapter
        adapter.setNewInstance(data?.downVideos?.toMutableList())
    }

    private fun initlistener() {
        // Flips selection mode and swaps the action label and colour. Every row is then rebound
        // because checkbox visibility and swipe locking depend on isDrag.
        tv_bar.setMoreTextAction {
            isDrag = !isDrag

            if (isDrag) {
                tv_bar.moreText.text = "取消"
                tv_bar.moreText.setTextColor(ContextCompat.getColor(this, R.color.black_33))
                ll_all.visibility = View.VISIBLE
            } else {
                tv_bar.moreText.text = "删除"
                tv_bar.moreText.setTextColor(ContextCompat.getColor(this, R.color.color5FCC27))
                ll_all.visibility = View.GONE
            }
            adapter.notifyDataSetChanged()
        }

        adapter.addChildClickViewIds(R.id.iv_all, R.id.tv_delete, R.id.cl_item)

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view!!.id) {
                R.id.tv_delete -> XpopUtil.showCenterView(this, "确定删除所选已下载内容", "否", "是", onCancel = { pop -> pop.dismiss() }) { pop ->
                    pop.dismiss()
                    // Removes the single swiped row, then reports a count of 1 together with the
                    // remaining list.
                    adapter.removeAt(position)
                    EventBus.post(DeleteDownEvent(1, adapter.data))
                }
                R.id.iv_all -> {
                    // After checking a row, isAll is recomputed by comparing the checked count
                    // with the total; for example, 3 checked of 3 turns the header on. Unchecking
                    // any row clears isAll directly without scanning.
                    item.isCheck = !item.isCheck
                    adapter.setData(position, item)
                    if (item.isCheck) {
                        val list = adapter.data.filter {
                            it.isCheck
                        }
                        isAll = list.size == adapter.data.size
                        iv_all.setImageResource(if (isAll) R.mipmap.choosed else R.mipmap.checkbox_nor)
                    } else {
                        isAll = false
                        iv_all.setImageResource(R.mipmap.checkbox_nor)
                    }
                }
                // Tapping the row body plays the downloaded file from its local path.
                R.id.cl_item -> startActivity<ShowVideoActivity>("videoUrl" to item.videoPath)
            }
        }

        iv_all.onClick {
            // The header checkbox pushes one shared state onto every row, so all rows become
            // checked or all become unchecked.
            isAll = !isAll
            for (data in adapter.data) {
                data.isCheck = isAll
            }
            iv_all.setImageResource(if (isAll) R.mipmap.choosed else R.mipmap.checkbox_nor)
            adapter.notifyDataSetChanged()
        }

        btn_delete.onClick {
            XpopUtil.showCenterView(this, "确定删除所选已下载内容", "否", "是",
                    onCancel = { pop -> pop.dismiss() }) { pop ->
                val list = adapter.data.filter {
                    it.isCheck
                }
                adapter.data.removeAll(list)
                isAll = false
                iv_all.setImageResource(if (isAll) R.mipmap.choosed else R.mipmap.checkbox_nor)

                pop.dismiss()
                // The event is posted before the list is refreshed; listeners receive the
                // adapter's live data list after the removal.
                EventBus.post(DeleteDownEvent(list.size, adapter.data))
                adapter.notifyDataSetChanged()
            }
        }
    }
}
