/*
 * Builds a three-column category picker inside an AnyLayer dialog the first time the dialog is
 * bound. The left column lists top-level categories, the middle column their second-level
 * children, and the right column the third-level children of the chosen middle row. Each click
 * writes to the shared AtomicReferences for the change flag, id and name, and these outlive the
 * binder. Picking the left "all" entry or any right-column row closes the dialog.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.onItemClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.data.entity.SecondCategory
import com.veldavio.studyinnicesch.data.entity.ThirdCategory
import java.util.concurrent.atomic.AtomicReference
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

internal class MenuAnyLayerGetMenuAnyLayerDialogClosure2(
    private val isChange: AtomicReference<Boolean?>,
    private val isBindData: AtomicReference<Boolean?>,
    private val context: Context,
    private val mList: List<CourseCategoryBean>,
    private val categoryId: AtomicReference<Int?>,
    private val categoryName: AtomicReference<String?>,
    private val leftAnimator: AtomicReference<DialogLayer?>
) : Layer.DataBinder {
    override fun bindData(it: Layer) {
        //每次弹框都会执行这里，写个标志，只需要在第一次加载时初始化，用isChange去标志是否有改变操作，如果有改变才把数据回传
        isChange.set(false)
        if (isBindData.get() == true) return
        val rvRight = it.getView<RecyclerView>(R.id.rvRight)
        // Created first because the middle adapter's convert pushes into it; a checked row is
        // shown selected and in bold.
        val adapterRight = object : BaseQuickAdapter<ThirdCategory, BaseViewHolder>(R.layout.item_menu_text_img) {
            override fun convert(holder: BaseViewHolder, item: ThirdCategory) {
                holder.setText(R.id.tv, item.categoryName)
                holder.getView<TextView>(R.id.tv).isSelected = item.isCheck
                if (item.isCheck) {
                    holder.getView<TextView>(R.id.tv).setTypeface(null, Typeface.BOLD)
                } else {
                    holder.getView<TextView>(R.id.tv).setTypeface(null, Typeface.NORMAL)
                }
            }
        }
        rvRight?.adapter = adapterRight
        rvRight?.layoutManager = LinearLayoutManager(context)

        val rvMid = it.getView<RecyclerView>(R.id.rvMid)
        val adapterMid = object : BaseQuickAdapter<SecondCategory, BaseViewHolder>(R.layout.item_menu_text) {
            override fun convert(holder: BaseViewHolder, item: SecondCategory) {
                holder.setText(R.id.tv, item.categoryName)
                holder.getView<TextView>(R.id.tv).isSelected = item.isCheck
                if (item.isCheck) {
                    holder.getView<TextView>(R.id.tv).setTypeface(null, Typeface.BOLD)
                    // Binding a checked middle row loads its third-level list into the right
                    // column, so a selection saved in the data reappears without a click.
                    adapterRight.setList(item.thirdCategories)
                } else {
                    holder.getView<TextView>(R.id.tv).setTypeface(null, Typeface.NORMAL)
                }
            }
        }
        rvMid?.adapter = adapterMid
        rvMid?.layoutManager = LinearLayoutManager(context)

        val rvLeft = it.getView<RecyclerView>(R.id.rvLeft)
        val adapterLeft = object : BaseQuickAdapter<CourseCategoryBean, BaseViewHolder>(R.layout.item_menu_text) {
            override fun convert(holder: BaseViewHolder, item: CourseCategoryBean) {
                holder.setText(R.id.tv, item.categoryName)
                holder.getView<TextView>(R.id.tv).isSelected = item.isCheck
                if (item.isCheck) {
                    holder.getView<TextView>(R.id.tv).setTypeface(null, Typeface.BOLD)
                    // Same cascade one level up: a checked top-level row with non-null children
                    // fills the middle column, and that can in turn fill the right one.
                    item.secondCategories?.let {
                        adapterMid.setList(it)
                    }
                } else {
                    holder.getView<TextView>(R.id.tv).setTypeface(null, Typeface.NORMAL)
                }
            }
        }
        rvLeft?.adapter = adapterLeft
        rvLeft?.layoutManager = LinearLayoutManager(context)

        // Loading mList starts the cascade above for any entries that are already marked checked.
        adapterLeft.setList(mList)
        // Position 0 is treated as the "all" entry and always counts as a change, even when it was
        // already selected.
        adapterLeft.onItemClick { _, position ->
            if (position == 0) {
                //点击了`全部`
                isChange.set(true)
                for (it in adapterLeft.data) it.isCheck = false
                adapterLeft.data[0].isCheck = true
                adapterLeft.notifyDataSetChanged()
                //清空邻居选项
                adapterMid.data.clear()
                adapterMid.notifyDataSetChanged()
                adapterRight.data.clear()
                adapterRight.notifyDataSetChanged()
                //数据回传
                categoryId.set(0)
                categoryName.set("全部")
                leftAnimator.get()!!.dismiss()
            } else {
                //点击了其他选项
                if (!adapterLeft.data[position].isCheck) {
                    //该选项之前未被选择过
                    isChange.set(true)
                    for (it in adapterLeft.data) it.isCheck = false
                    adapterLeft.data[position].isCheck = true
                    // Id and name now point to the top-level category, and later clicks overwrite
                    // them, so they hold the deepest level chosen so far. Example: left id 5, then
                    // middle id 12, leaves categoryId at 12.
                    categoryId.set(adapterLeft.data[position].categoryId)
                    categoryName.set(adapterLeft.data[position].categoryName)
                    adapterLeft.notifyDataSetChanged()
                    //初始化邻居选项
                    val adapterMidData = adapterMid
                    val secondCategories = adapterLeft.data[position].secondCategories!!
                    // Child flags are cleared so the new middle list starts with nothing selected
                    // and its convert pushes nothing into the right column, which is then emptied
                    // by hand.
                    for (category in secondCategories) category.isCheck = false
                    adapterMidData.setList(secondCategories)
                    //清空表弟选项
                    adapterRight.data.clear()
                    adapterRight.notifyDataSetChanged()
                }
            }
        }
        // Middle clicks narrow the choice but keep the dialog open, leaving the right column for
        // the final pick.
        adapterMid.onItemClick { _, position ->
            if (!adapterMid.data[position].isCheck) {
                //该选项之前未被选择过
                isChange.set(true)
                for (it in adapterMid.data) it.isCheck = false
                adapterMid.data[position].isCheck = true
                categoryId.set(adapterMid.data[position].categoryId)
                categoryName.set(adapterMid.data[position].categoryName)
                adapterMid.notifyDataSetChanged()
                //初始化表弟选项
                val thirdCategories = adapterMid.data[position].thirdCategories
                // The third-level flags are reset so the right column shows no stale selection
                // from an earlier visit.
                for (category in thirdCategories) category.isCheck = false
                adapterRight.setList(thirdCategories)
            }
        }
        // A right-column pick is the last level, so it records the selection and then closes the
        // dialog.
        adapterRight.onItemClick { _, position ->
            if (!adapterRight.data[position].isCheck) {
                //该选项之前未被选择过
                isChange.set(true)
                for (it in adapterRight.data) it.isCheck = false
                adapterRight.data[position].isCheck = true
                categoryId.set(adapterRight.data[position].categoryId)
                categoryName.set(adapterRight.data[position].categoryName)
                adapterRight.notifyDataSetChanged()
                //数据回传
                leftAnimator.get()!!.dismiss()
            }
        }
        // Set only after every adapter and listener is attached, so later binds skip the whole
        // setup and reuse these columns.
        isBindData.set(true)
    }

}
