/*
 * Shows the downloaded courses, which DataManager keeps as a JSON array string, and opens
 * DownloadEditActivity when a row is tapped. The tapped position is remembered so that a later
 * "deleteDown" event can update that same item. The handler then writes the whole list back to
 * DataManager. The handler is registered in initListener under the "deleteDown" key and removed
 * under the same key in onDestroy.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.BaseApp
import com.veldavio.studyinnicesch.common.getEmptyView
import com.veldavio.studyinnicesch.data.entity.DownloadData
import com.veldavio.studyinnicesch.data.event.DeleteDownEvent
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.utils.DataManager
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_my_download.*
import org.jetbrains.anko.startActivity

class MyDownloadActivity : BaseActivity(){

    /**
     * Index of the last tapped row, or -1 before any tap; the deleteDown handler uses it to find
     * the item to update.
     */
    private var oldPosition = -1

    private var adapter = object : BaseQuickAdapter<DownloadData, BaseViewHolder>(R.layout.recycle_item_my_download_view){
        override fun convert(helper: BaseViewHolder, item: DownloadData) {
            val v = helper.getView<ImageView>(R.id.iv_my_img)
            loadImage(v, item.courseUrl)
            helper.setText(R.id.tv_download_title, item.courseName)
            // Builds one styled line: the total as plain text, then the downloaded count in
            // color5FCC27, then the closing "个".
            SpanUtils.with(helper.getView(R.id.tv_down_num))
                .append("共 ${item.total} 个视频，已下载")
                .append(item.downNum.toString())
                .setForegroundColor(ContextCompat.getColor(context, R.color.color5FCC27))
                .append("个")
                .create()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_download)
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(findViewById<TemplateTitle>(R.id.tv_bar))
            .init()
        initView()
        initListener()
        initRequest()
    }

    private fun initView(){
        if (DataManager.download.isEmpty()) DataManager.saveDownLoad(arrayListOf())
        rv_down.layoutManager = LinearLayoutManager(this)
        rv_down.adapter = adapter
        adapter.setEmptyView(getEmptyView(this))
        // Parses into an array and converts it to a mutable list, so the delete handler can change
        // items and save adapter.data back.
        adapter.setNewInstance(BaseApp.gson.fromJson(DataManager.download, Array<DownloadData>::class.java).toMutableList())
    }

    private fun initListener(){
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            oldPosition = position
            startActivity<DownloadEditActivity>("data" to data)
        }
        // Runs on the UI thread. It depends on oldPosition having been set by a tap, because the
        // event is meant for the item whose edit screen was opened.
        EventBus.register("deleteDown", UI, DeleteDownEvent::class.java) {
            adapter.getItem(oldPosition).apply {
                // The deleted count is subtracted, for example downNum 5 with deleteNum 2 leaves
                // 3. The video list is replaced with the one carried by the event.
                this.downNum -= it.deleteNum
                this.downVideos = it.videos
            }
            adapter.notifyDataSetChanged()
            // Saves the whole adapter list, so the new counts are still there the next time the
            // screen opens.
            DataManager.saveDownLoad(adapter.data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister("deleteDown")
    }

    private fun initRequest(){

    }
}
