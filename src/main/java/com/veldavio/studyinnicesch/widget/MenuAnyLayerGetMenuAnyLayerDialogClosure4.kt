/*
 * Wires a three-level category picker inside a dialog layer. The left list shows the caller's top
 * categories, picking one fills the middle list with its second-level categories, and picking one
 * of those fills the right list with third-level ones. Each pick writes the chosen id and names
 * into the caller's AtomicReferences and sets isChange. Picking the first left row or any right
 * row dismisses the layer held in leftAnimator. For example, picking left row 2, then middle row
 * 1, then right row 0 leaves categoryId holding that third-level item's id.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldavio.base.common.onItemClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import java.util.concurrent.atomic.AtomicReference
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

internal class MenuAnyLayerGetMenuAnyLayerDialogClosure4(
    private val isChange: AtomicReference<Boolean?>,
    private val isBindData: AtomicReference<Boolean?>,
    private val context: Context,
    private val mList: List<CourseCategoryBean>,
    private val categoryId: AtomicReference<Int?>,
    private val leftName: AtomicReference<String?>,
    private val midName: AtomicReference<String?>,
    private val rightName: AtomicReference<String?>,
    private val leftAnimator: AtomicReference<DialogLayer?>,
) : Layer.DataBinder {
    override fun bindData(layer: Layer) {
        // This is reset on every bind, before the guard, so isChange reports only picks made since
        // the layer was last bound.
        isChange.set(false)
        // Adapters and listeners are built on the first bind only, because isBindData then stays
        // true. Later binds keep the existing lists and their check flags.
        if (isBindData.get() == true) {
            return
        }
        isBindData.set(true)
        val rvLeft: RecyclerView? = layer.getView(R.id.rv)
        val menuLeftAdapter = MenuAnyLayerGetMenuAnyLayerDialogAdapterLeftClosure4x1(R.layout.item_menu_text)
        rvLeft?.adapter = menuLeftAdapter
        rvLeft?.layoutManager = LinearLayoutManager(context)
        menuLeftAdapter.setList(mList)

        val rvMid: RecyclerView? = layer.getView(R.id.rvMid)
        val menuMidAdapter = MenuMidAdapter(R.layout.item_menu_text)
        rvMid?.adapter = menuMidAdapter
        rvMid?.layoutManager = LinearLayoutManager(context)

        val rvRight: RecyclerView? = layer.getView(R.id.rvRight)
        val menuRightAdapter = MenuRightAdapter(R.layout.item_menu_text_img)
        rvRight?.adapter = menuRightAdapter
        rvRight?.layoutManager = LinearLayoutManager(context)

        // The right list is tapped last and ends the pick, and the middle list only fills the
        // right one. Only the left list handles position 0 differently.
        menuLeftAdapter.onItemClick { _, position ->
            if (position == 0) {
                isChange.set(true)
                //选择全部
                for (e in menuLeftAdapter.data) {
                    e.isCheck = false
                }
                menuLeftAdapter.data[0].isCheck = true
                menuLeftAdapter.notifyDataSetChanged()
                //全部直接收起
                menuMidAdapter.data.clear()
                menuMidAdapter.notifyDataSetChanged()
                menuRightAdapter.data.clear()
                menuRightAdapter.notifyDataSetChanged()

                categoryId.set(0) // 0代表全部
                leftName.set("全部")
                midName.set("")
                rightName.set("")
                // leftAnimator must already hold the shown layer; if it is null, !! throws here.
                leftAnimator.get()!!.dismiss()
            } else if (!menuLeftAdapter.data[position].isCheck) {
                isChange.set(true)
                for (e in menuLeftAdapter.data) {
                    e.isCheck = false
                }
                menuLeftAdapter.data[position].isCheck = true

                categoryId.set(menuLeftAdapter.data[position].categoryId)
                leftName.set(menuLeftAdapter.data[position].categoryName)
                menuLeftAdapter.notifyDataSetChanged()
                // Any top row other than position 0 must carry secondCategories. A null value
                // throws NullPointerException inside the click handler.
                val second = menuLeftAdapter.data[position].secondCategories
                    ?: throw NullPointerException()
                // Child flags are cleared so the newly filled middle list starts with nothing
                // checked.
                for (e in second) {
                    e.isCheck = false
                }
                menuMidAdapter.setList(second)
                menuRightAdapter.data.clear()
                menuRightAdapter.notifyDataSetChanged()
                // These are cleared so names from an earlier deeper pick do not stay paired with
                // the new top-level categoryId.
                midName.set("")
                rightName.set("")
            }
        }

        // A middle pick overwrites categoryId, so categoryId always holds the id of the level
        // picked most recently. The layer stays open so a third level can still be chosen.
        menuMidAdapter.onItemClick { _, position ->
            if (!menuMidAdapter.data[position].isCheck) {
                isChange.set(true)
                for (e in menuMidAdapter.data) {
                    e.isCheck = false
                }
                menuMidAdapter.data[position].isCheck = true
                categoryId.set(menuMidAdapter.data[position].categoryId)
                midName.set(menuMidAdapter.data[position].categoryName)
                menuMidAdapter.notifyDataSetChanged()
                val third = menuMidAdapter.data[position].thirdCategories
                // The flags are cleared so the right list shows no earlier selection.
                for (e in third) {
                    e.isCheck = false
                }
                menuRightAdapter.setList(third)
                rightName.set("")
            }
        }

        // A right pick completes the choice. It stores the third-level id and name, then dismisses
        // the layer, which needs leftAnimator set just as the left handler does.
        menuRightAdapter.onItemClick { _, position ->
            if (!menuRightAdapter.data[position].isCheck) {
                isChange.set(true)
                for (e in menuRightAdapter.data) {
                    e.isCheck = false
                }
                menuRightAdapter.data[position].isCheck = true
                categoryId.set(menuRightAdapter.data[position].categoryId) // 获取点击的第三级id
                rightName.set(menuRightAdapter.data[position].categoryName)
                menuRightAdapter.notifyDataSetChanged()
                leftAnimator.get()!!.dismiss()
            }
        }
    }
}
