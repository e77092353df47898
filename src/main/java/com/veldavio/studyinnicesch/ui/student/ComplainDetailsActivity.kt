/*
 * Shows one complaint passed in the "data" intent extra. Its reason, refund number, contact and
 * creation time go into text views, and its pictures fill a three-column image grid. The picture
 * field is a single string that initView splits into image addresses for the adapter.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.ComplaintsData

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_complain_details.*

class ComplainDetailsActivity : BaseActivity() {

    // Each item is an image address, loaded into the cell's ImageView.
    private val adapter =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycle_item_image) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.getView<ImageView>(R.id.image).loadImage(item)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complain_details)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()
        initView()
    }

    private fun initView() {
        val currentData = intent.getParcelableExtra<ComplaintsData>("data")
        rv_image.layoutManager = GridLayoutManager(this, 3)
        rv_image.adapter = adapter
        // Without the extra, the text views keep their layout contents and the grid stays empty.
        currentData?.let {
            tv_content.text = it.complaintReason
            tv_order_bh_value.text = it.refundNo
            tv_contact_value.text = it.contact
            tv_time_value.text = it.createTime
            // Splits on semicolons and drops empty pieces, so "a;b;" gives two images.
            adapter.setNewInstance(it.pictures?.split(";")?.filter { url -> url.isNotEmpty() }?.toMutableList())
        }
    }
}
