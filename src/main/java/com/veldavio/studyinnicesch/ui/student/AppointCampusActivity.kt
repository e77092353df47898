/*
 * Lets the user pick one entry from a list passed in the launching intent, and returns that
 * entry's position to the caller. The boolean extra "isCampus" picks the mode. In campus mode the
 * list comes from an AuditionDetailData's includeCampuses. Otherwise it comes from an
 * IncludeCampusesData's includeCourses. Both adapters read and write the shared field index, so
 * the chosen icon, the returned result and the empty-choice check all use the same position.
 */
package com.veldavio.studyinnicesch.ui.student

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.onItemClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.AuditionDetailData
import com.veldavio.studyinnicesch.data.entity.IncludeCampusesData
import com.veldavio.studyinnicesch.data.entity.IncludeCoursesData
import com.veldavio.studyinnicesch.utils.removeLastZero

import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_appoint_campus.*

class AppointCampusActivity : BaseActivity() {

    // Position of the selected item, -1 while nothing is chosen
    private var index: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_appoint_campus)

        // titleBarMarginTop gives tv_bar a top margin, so the bar sits below the white, dark-font
        // status bar instead of under it.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()

        // getBooleanExtra never returns null and yields false when the extra is missing, so a
        // missing flag opens course mode.
        val isCampus = intent.getBooleanExtra("isCampus", false) ?: false

        rv_campus.layoutManager = LinearLayoutManager(this)
        if (isCampus) {
            val courseAdapter = object : BaseQuickAdapter<IncludeCampusesData, BaseViewHolder>(R.layout.recycle_item_make_view) {
                override fun convert(holder: BaseViewHolder, item: IncludeCampusesData) {
                    holder.getView<ImageView>(R.id.iv_header).loadImage(item.campusCover)
                    // A row shows the chosen icon only when its layoutPosition equals index.
                    // Campus rows show the distance view and hide the price view.
                    holder.setText(R.id.tv_name, item.campusName)
                        .setVisible(R.id.tv_distance, true)
                        .setImageResource(R.id.iv_choose, if (index == holder.layoutPosition) R.mipmap.choosed else R.mipmap.choose)
                        .setGone(R.id.tv_pricel, true)

                    // The distance text is only set when distance is non-null.
                    item.distance?.let {
                        holder.setText(R.id.tv_distance, it.toKilometer())
                    }
                }
            }
            rv_campus.adapter = courseAdapter
            // The cast expects the "data" extra to be an AuditionDetailData. If includeCampuses is
            // null, the adapter gets a null list.
            intent.getSerializableExtra("data")?.let {
                courseAdapter.setNewInstance((it as AuditionDetailData).includeCampuses?.toMutableList())
            }
            courseAdapter.addChildClickViewIds(R.id.iv_choose)
            courseAdapter.setOnItemChildClickListener { _, view, position ->
                when (view?.id) {
                    R.id.iv_choose -> {
                        // notifyDataSetChanged rebinds every row, so the row chosen before
                        // switches back to the unchosen icon and only the new position shows as
                        // chosen.
                        index = position
                        courseAdapter.notifyDataSetChanged()
                    }
                }
            }

            courseAdapter.onItemClick { _, position ->
                courseAdapter.getItem(position)
            }
        }else {
            val courseAdapter = object : BaseQuickAdapter<IncludeCoursesData, BaseViewHolder>(R.layout.recycle_item_make_view) {
                override fun convert(holder: BaseViewHolder, item: IncludeCoursesData) {
                    holder.getView<ImageView>(R.id.iv_header).loadImage(item.courseCover)
                    holder.setText(R.id.tv_name, item.courseName)
                        .setImageResource(R.id.iv_choose, if (index == holder.layoutPosition) R.mipmap.choosed else R.mipmap.choose)
                        .setGone(R.id.tv_distance, true)
                        .setVisible(R.id.tv_pricel, true)

                    // The price is minCoursePrice divided by 100.0, so 12550 becomes 125.5 before
                    // removeLastZero formats it. The yuan sign is drawn at 0.65 of the text size.
                    SpanUtils.with(holder.getView<TextView>(R.id.tv_pricel))
                            .append("¥")
                            .setFontProportion(0.65f)
                            .append((item.minCoursePrice / 100.0).removeLastZero())
                            .create()
                }
            }
            rv_campus.adapter = courseAdapter
            intent.getSerializableExtra("data")?.let {
                // In course mode the same "data" key must hold an IncludeCampusesData, and its
                // includeCourses list is shown as given.
                courseAdapter.setNewInstance((it as IncludeCampusesData).includeCourses)
            }
            courseAdapter.addChildClickViewIds(R.id.iv_choose)
            courseAdapter.setOnItemChildClickListener { _, view, position ->
                when (view?.id) {
                    R.id.iv_choose -> {
                        index = position
                        courseAdapter.notifyDataSetChanged()
                    }
                }
            }

            courseAdapter.onItemClick { _, position ->
            }

            // Only course mode relabels the button. Campus mode keeps the label from the layout.
            btn_send.text = "确定"
        }

        btn_send.onClick {
            // An index of -1 means no choose icon has been tapped yet, so a toast is shown and the
            // activity stays open.
            if (index == -1) {
                showToast("请选择要预约的校区")
            } else {
                // The result is the row position, not an id, so the caller must map it back into
                // the same list it sent in "data".
                setResult(Activity.RESULT_OK, Intent().putExtra("index",index))
                finish()
            }
        }
    }
}
