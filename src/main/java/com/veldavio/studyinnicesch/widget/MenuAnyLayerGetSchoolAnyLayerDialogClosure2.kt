/*
 * Shows a campus picker in an AnyLayer popup, filled from the caller's SchedulesCampuse list with
 * a header row on top. Picking the header or a campus clears every isCheck flag and checks the
 * tapped campus, if any. It then writes the id and name into shared references, raises isChange
 * and dismisses the layer. The matching dismiss listener reports the pick from those references.
 * Flags are written on the SchedulesCampuse objects themselves, so the check mark survives later
 * shows of the same layer.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SchedulesCampuse
import java.util.concurrent.atomic.AtomicReference
import per.goweii.anylayer.Layer

class MenuAnyLayerGetSchoolAnyLayerDialogClosure2(
    private val isChange: AtomicReference<Boolean?>,
    private val isBindData: AtomicReference<Boolean?>,
    private val mData: MutableList<SchedulesCampuse>,
    private val context: Context, private val nearby: AtomicReference<Int?>, private val text: AtomicReference<String?>,
) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        // Reset on each bind so that closing without a pick is not reported as a change.
        isChange.set(false)
        // The adapter, header and listeners are attached only on the first bind.
        if (isBindData.get() == true) return
        val view = layer.getView<RecyclerView>(R.id.rv_school)
        val mAdapter = object : BaseQuickAdapter<SchedulesCampuse, BaseViewHolder>(R.layout.item_menu_school, mData) {
            override fun convert(holder: BaseViewHolder, item: SchedulesCampuse) {
                holder.setText(R.id.tvText, item.campusName)
                holder.getView<TextView>(R.id.tvText).isSelected = item.isCheck

                // The check icon follows the same flag as the text's selected state.
                holder.setVisible(R.id.iv_check,item.isCheck)

            }
        }
        view.adapter = mAdapter
        view.layoutManager = LinearLayoutManager(context)

        // Header entry selects all campuses (id 0)
        mAdapter.addHeaderView(LayoutInflater.from(context).inflate(R.layout.item_menu_school_head, null).also { mview ->
            mview.onClick {
                // Leaves every campus unchecked, so no row shows the check icon while the header
                // choice is active.
                isChange.set(true)
                for (bean in mAdapter.data) {
                    bean.isCheck = false
                }
                mAdapter.notifyDataSetChanged()
                nearby.set(0)
                text.set("全部")
                layer.dismiss()
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, i ->
                isChange.set(true)
                for (bean in mAdapter.data) {
                    bean.isCheck = false
                }
                mAdapter.data[i].isCheck = true
                mAdapter.notifyDataSetChanged()
                nearby.set(mAdapter.data[i].campusId)
                text.set(mAdapter.data[i].campusName)
                layer.dismiss()

        }
        isBindData.set(true)
    }
}
