/*
 * Binds a layer that lists campus search results in a RecyclerView through a quick adapter. It
 * first shows a short preview and then lets a "show all" label load the full list. Row clicks are
 * handled by two listener objects, built from this binder, the adapter and the layer.
 */
package com.veldavio.studyinnicesch.ui.student

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.CampusesMapBean
import com.veldavio.studyinnicesch.widget.EmptyView

import per.goweii.anylayer.Layer

/**
 * The full result list is kept so that the "show all" tap can restore every entry later.
 */
internal class SchoolMapActivityOnCampusesMapResultClosure2(
    val activity: SchoolMapActivity,
    val result: List<CampusesMapBean>
) :
    Layer.DataBinder {
    override fun bindData(layer: Layer) {
        val rvSearchSchoolResult = layer.getView<RecyclerView>(R.id.rvSearchSchoolResult)
        var data = ArrayList<CampusesMapBean>()
        val tvShowAll = layer.getView<TextView>(R.id.tvShowAll)
        // Only the first four results are shown until "show all" is tapped
        if (result.size > 4) {
            data.add(result[0])
            data.add(result[1])
            data.add(result[2])
            data.add(result[3])
            tvShowAll!!.visibility = View.VISIBLE
            tvShowAll.text = "查看全部${result.size}条结果"
        } else {
            tvShowAll!!.visibility = View.GONE
            data.addAll(result)
        }
        val adapter = object :
            BaseQuickAdapter<CampusesMapBean, BaseViewHolder>(
                R.layout.item_school_map_search_result,
                data
            ) {
            override fun convert(holder: BaseViewHolder, item: CampusesMapBean) {
                holder.getView<ImageView>(R.id.ivSchoolLogo).loadImage(item.campusCover)
                holder.getView<TextView>(R.id.tvSchoolTag).text =
                    item.tags.replace(";", "/")
                holder.getView<TextView>(R.id.tvCourseAndTeacherNum).text =
                    Html.fromHtml("<font color='#5FCC27'>${item.courseNum}</font>门课程 · <font color=#5FCC27>${item.teacherNum}</font>位老师")
                holder.setText(R.id.tvSchoolName, item.campusName)
                    .setText(R.id.tvDistance, item.distance.toKilometer())
            }
        }

        rvSearchSchoolResult!!.adapter = adapter
        rvSearchSchoolResult.layoutManager = LinearLayoutManager(activity)
        // With zero results, this empty view and its "no campus" message stand in for the list.
        adapter.setEmptyView(EmptyView(activity, "暂无校区~"))
        adapter.addChildClickViewIds(R.id.tvNavigation)
        // Only tvNavigation is registered as a child click target, so the child listener fires for
        // that view alone.
        adapter.setOnItemChildClickListener(SchoolMapActivityOnCampusesMapResultClosure2x1(this))
        adapter.setOnItemClickListener(SchoolMapActivityOnCampusesMapResultClosure2x2(this, adapter, layer))
        tvShowAll.onClick {
            // Calling setList with the full result replaces the four-row preview in one step.
            tvShowAll!!.visibility = View.GONE
            adapter.setList(result)
        }
    }
}
