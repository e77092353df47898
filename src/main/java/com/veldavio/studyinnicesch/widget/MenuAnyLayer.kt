/*
 * Builds the filter and sort dropdown popups that hang below an anchor view, all of them on the
 * AnyLayer popup API, and hands each choice back through a Kotlin callback. Each factory method
 * configures a popup, then attaches a data binder and a dismiss listener that share per-dialog
 * state, either as AtomicReference holders or as captured locals. In the distance dialog, a tap on
 * an unchecked row checks it, stores its values, sets a change flag and dismisses the popup. The
 * dismiss listener then reports the stored values only if that flag is set. Callers get the
 * DialogLayer back and decide when to show it.
 */
package com.veldavio.studyinnicesch.widget

import android.animation.Animator
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.data.entity.ScreenBean
import com.veldavio.studyinnicesch.data.entity.SchedulesCampuse
import com.veldavio.studyinnicesch.data.entity.Student
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.popup.PopupLayer
import per.goweii.anylayer.utils.AnimatorHelper
import java.util.concurrent.atomic.AtomicReference

class MenuAnyLayer {

    companion object{
        /**
         * Lazily created shared instance; the class holds no fields, so every call through it
         * builds fresh, independent dialogs.
         */
        val instance : MenuAnyLayer by lazy { MenuAnyLayer() }

        /**
         * The companion property instance already produces a JVM getter named getInstance(), so
         * this function needs a different JVM name to avoid a signature clash; Java callers see it
         * as getInstanceOf().
         */
        @JvmName("getInstanceOf")
        fun getInstance(): MenuAnyLayer = instance
    }

    /**
     * 菜单筛选
     */
    fun getMenuAnyLayerDialog(
        context: Context, mList : MutableList<CourseCategoryBean>,
        locView: View,
        onDataBack: (Int, String) -> Unit
    ): DialogLayer {
        // These holders are boxes passed to both the dismiss listener and the data binder, so both
        // closure objects read and write one set of values per dialog; separate classes cannot
        // capture a local var directly.
        val position = AtomicReference<Int?>(0)
        val name = AtomicReference<String?>("")
        val isBindData = AtomicReference<Boolean?>(false)
        val isChange = AtomicReference<Boolean?>(false)

        // Inserts the leading entry into the caller's own list, so each call on the same list adds
        // another one at index 0 and shifts every existing index up by one.
        mList.add(0, CourseCategoryBean(0, "全部", null, false))

        // The popup sits below locView, centred horizontally, and dims the rest of the screen;
        // tapping outside dismisses it, which also runs the dismiss listener.
        val dialog = AnyLayer.popup(locView)
            .align(
                PopupLayer.Align.Direction.VERTICAL,
                PopupLayer.Align.Horizontal.CENTER,
                PopupLayer.Align.Vertical.BELOW, true
            )
            .outsideInterceptTouchEvent(true)
            .backgroundDimDefault()
            .outsideTouchedToDismiss(true)
            .contentView(R.layout.popup_menu_screen)
            .contentAnimator(MenuAnyLayerGetMenuAnyLayerDialogLeftAnimatorClosure())
        // Lets the binder reach the dialog it belongs to, since the dialog only exists after the
        // builder chain finishes.
        val dialogRef = AtomicReference<DialogLayer?>(dialog)
        // Gets the same isChange, position and name holders that the binder below receives.
        dialog.onDismissListener(MenuAnyLayerGetMenuAnyLayerDialogClosure(isChange,onDataBack,position,name))
        dialog.bindData(MenuAnyLayerGetMenuAnyLayerDialogClosure2(isChange,isBindData,context,mList,position,name,dialogRef))
        return dialog
    }

    /**
     * 菜单筛选
     */
    fun getMenuAnyLayerDialog(
        context: Context, mList : MutableList<CourseCategoryBean>,
        locView: View,
        onDataBack: (Int, String,String,String) -> Unit
    ): DialogLayer {
        // Overload chosen by the callback's arity: a four-argument lambda selects this version,
        // which reports a position plus three string values instead of a position and a name.
        val position = AtomicReference<Int?>(0)
        val type = AtomicReference<String?>("全部")
        val subscription = AtomicReference<String?>("")
        val stage = AtomicReference<String?>("")
        val isBindData = AtomicReference<Boolean?>(false)
        val isChange = AtomicReference<Boolean?>(false)

        // Like the other overload, this mutates the caller's list, adding one more leading entry
        // at index 0 on every call.
        mList.add(0, CourseCategoryBean(0, "所有", null, false))

        val dialog = AnyLayer.popup(locView)
            .align(
                PopupLayer.Align.Direction.VERTICAL,
                PopupLayer.Align.Horizontal.CENTER,
                PopupLayer.Align.Vertical.BELOW, true
            )
            .outsideInterceptTouchEvent(true)
            .backgroundDimDefault()
            .outsideTouchedToDismiss(true)
            .contentView(R.layout.popup_menu_screen)
            .contentAnimator(MenuAnyLayerGetMenuAnyLayerDialogLeftAnimatorClosure2())
        val dialogRef = AtomicReference<DialogLayer?>(dialog)
        // Receives the four value holders plus isChange, matching the four arguments of
        // onDataBack.
        dialog.onDismissListener(MenuAnyLayerGetMenuAnyLayerDialogClosure3(isChange,onDataBack,position,type,subscription,stage))
        dialog.bindData(MenuAnyLayerGetMenuAnyLayerDialogClosure4(isChange,isBindData,context,mList,position,type,subscription,stage,dialogRef))
        return dialog
    }

    /**
     * 筛选距离
     */
    fun getDistanceAnyLayerDialog(
        context: Context,
        locView: View,
        onDataBack: (String?, String) -> Unit
    ): DialogLayer {

        // Plain locals work here because the anonymous listener and binder objects below capture
        // and update them directly.
        var nearby: String? = null
        var text = ""
        var isBindData = false
        var isChange = false

        val dialog = AnyLayer.popup(locView)
            .align(
                PopupLayer.Align.Direction.VERTICAL,
                PopupLayer.Align.Horizontal.CENTER,
                PopupLayer.Align.Vertical.BELOW, true
            )
            .outsideInterceptTouchEvent(true)
            .backgroundDimDefault()
            .outsideTouchedToDismiss(true)
            .contentView(R.layout.popup_single_screen)
            .contentAnimator(object : Layer.AnimatorCreator {
                // The content slides in from the top and, below, slides back out the same way.
                override fun createInAnimator(content: View): Animator {
                    return AnimatorHelper.createTopInAnim(content)
                }

                override fun createOutAnimator(content: View): Animator {
                    return AnimatorHelper.createTopOutAnim(content)
                }
            })
        dialog.onDismissListener(object : Layer.OnDismissListener {
            override fun onDismissing(layer: Layer) {}

            // Nothing is reported when the popup closes without a new choice, such as after an
            // outside tap or a tap on the already-checked row.
            override fun onDismissed(layer: Layer) {
                if (isChange) {
                    onDataBack(nearby, text)
                }
            }
        })
        dialog.bindData(object : Layer.DataBinder {
            // isChange is cleared on every bind, so each opening starts as unchanged; isBindData
            // keeps the list and adapter from being rebuilt, so the previous check mark carries
            // over.
            override fun bindData(layer: Layer) {
                isChange = false
                if (isBindData) {
                    return
                }
                // Throws if popup_single_screen lacks a view with id recyclerView.
                val mRecyclerView: RecyclerView = layer.getView(R.id.recyclerView)!!

                // Fixed options; the first carries an empty nearby value and the others carry the
                // codes THIRD, FIVE and TEN.
                var datas = mutableListOf(
                    ScreenBean("不限", "", false),
                    ScreenBean("3km", "THIRD", false),
                    ScreenBean("5km", "FIVE", false),
                    ScreenBean("10km", "TEN", false)
                )
                val menuAdapter =
                    object : BaseQuickAdapter<ScreenBean, BaseViewHolder>(
                        R.layout.item_menu_text_single,
                        datas
                    ) {
                        override fun convert(holder: BaseViewHolder, item: ScreenBean) {
                            holder.setText(R.id.tv_content, item.text)
                            // The selected state lets the row's drawable or colour selectors
                            // highlight the checked option.
                            holder.getView<TextView>(R.id.tv_content).isSelected = item.isCheck
                        }
                    }
                mRecyclerView.adapter = menuAdapter
                val layoutManager = LinearLayoutManager(context)
                mRecyclerView.layoutManager = layoutManager


                menuAdapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        // Tapping the already-checked row does nothing and leaves the popup open.
                        // Tapping 5km instead unchecks every row, checks index 2, stores nearby
                        // FIVE and text 5km, and dismisses, so onDismissed calls onDataBack with
                        // FIVE and 5km.
                        if (!menuAdapter.data[position].isCheck) {
                            isChange = true
                            for (menuBean in menuAdapter.data) {
                                menuBean.isCheck = false
                            }
                            menuAdapter.data[position].isCheck = true
                            menuAdapter.notifyDataSetChanged()

                            // Values are stored before dismiss() because the dismiss listener
                            // reads them when the popup closes.
                            nearby = menuAdapter.data[position].nearby
                            text = menuAdapter.data[position].text

                            layer.dismiss()
                        }
                    }
                })
                // Set only after the adapter and click listener are attached, so an early return
                // on a later bind always finds a fully built list.
                isBindData = true
            }
        })
        return dialog
    }


    /**
     * 排序
     */
    fun getOrderByAnyLayerDialog(
        context: Context, locView: View,
        isCourse : Boolean = false,
        onDataBack: (String, String) -> Unit
    ): DialogLayer {

        // orderBy starts as null, unlike the other holders, which start as empty strings or false.
        val isBindData = AtomicReference<Boolean?>(false)
        val orderBy = AtomicReference<String?>(null)
        val text = AtomicReference<String?>("")
        val isChange = AtomicReference<Boolean?>(false)

        val dialog = AnyLayer.popup(locView)
            .align(
                PopupLayer.Align.Direction.VERTICAL,
                PopupLayer.Align.Horizontal.CENTER,
                PopupLayer.Align.Vertical.BELOW, true
            )
            .outsideInterceptTouchEvent(true)
            .backgroundDimDefault()
            .backgroundColorRes(R.color.white)
            .outsideTouchedToDismiss(true)
            .contentView(R.layout.popup_single_screen)
            .contentAnimator(MenuAnyLayerGetOrderByAnyLayerDialogRightAnimatorClosure())
        // isCourse, which defaults to false, is passed to the binder together with the shared
        // holders.
        dialog.bindData(MenuAnyLayerGetOrderByAnyLayerDialogClosure(isBindData,isCourse,context,isChange,orderBy,text))
        dialog.onDismissListener(MenuAnyLayerGetOrderByAnyLayerDialogClosure2(isChange,onDataBack,orderBy,text))

        return dialog
    }

    /**
     * 排序
     */
    fun getSortingDialog(
        context: Context, locView: View, index: Int,
        onClcik : (BaseQuickAdapter<*, *>, View, Int,DialogLayer) -> Unit,
    ): DialogLayer {

        val dialog = AnyLayer.popup(locView)
            .align(
                PopupLayer.Align.Direction.VERTICAL,
                PopupLayer.Align.Horizontal.CENTER,
                PopupLayer.Align.Vertical.BELOW, true
            )
            .outsideInterceptTouchEvent(true)
            .backgroundDimDefault()
            .outsideTouchedToDismiss(true)
            .contentView(R.layout.popup_single_screen)
            .contentAnimator(MenuAnyLayerGetSortingDialogRightAnimatorClosure())
        // No selection holders or change flag are kept here; the binder gets the index, the click
        // callback and this dialog reference.
        val dialogRef = AtomicReference<DialogLayer?>(dialog)
        // onClcik receives the adapter, clicked view, position and the dialog itself, so the
        // caller handles the click and any dismissal.
        dialog.bindData(MenuAnyLayerGetSortingDialogClosure(context, index, onClcik,dialogRef))
        // The dismiss listener receives no state or callback, so closing this popup reports
        // nothing.
        dialog.onDismissListener(MenuAnyLayerGetSortingDialogClosure2())
        return dialog
    }

    /**
     * Unlike the menu overloads, this method inserts nothing into mData before handing it to the
     * binder.
     */
    fun getSchoolAnyLayerDialog(
        context: Context,
        locView: View,
        mData: MutableList<SchedulesCampuse>,
        onDataBack: (Int, String) -> Unit
    ): DialogLayer {

        // Same holder layout as the first menu overload: position and name to report, plus the
        // isBindData and isChange flags.
        val position = AtomicReference<Int?>(0)
        val name = AtomicReference<String?>("")
        val isBindData = AtomicReference<Boolean?>(false)
        val isChange = AtomicReference<Boolean?>(false)

        val dialog = AnyLayer.popup(locView)
            .align(PopupLayer.Align.Direction.VERTICAL, PopupLayer.Align.Horizontal.CENTER, PopupLayer.Align.Vertical.BELOW, true)
            .outsideInterceptTouchEvent(true)
            .backgroundDimDefault()
            .outsideTouchedToDismiss(true)
            .contentView(R.layout.popup_single_screen)
            .contentAnimator(MenuAnyLayerGetSchoolAnyLayerDialogMidAnimatorClosure())
        // The report on dismiss goes through onDataBack with the position and name held in the
        // shared holders.
        dialog.onDismissListener(MenuAnyLayerGetSchoolAnyLayerDialogClosure(isChange,onDataBack,position,name))
        dialog.bindData(MenuAnyLayerGetSchoolAnyLayerDialogClosure2(isChange,isBindData,mData,context,position,name))

        return dialog
    }

    /**
     * 选择学员
     */
    fun getStudentAnyLayerDialog(
        context: Context,
        locView: View,
        mData: MutableList<Student>,
        onDataBack: (Int, String) -> Unit
    ): DialogLayer {

        // Mirrors the campus dialog, but the rows come from the caller's Student list.
        val position = AtomicReference<Int?>(0)
        val name = AtomicReference<String?>("")
        val isBindData = AtomicReference<Boolean?>(false)
        val isChange = AtomicReference<Boolean?>(false)

        val dialog = AnyLayer.popup(locView)
            .align(PopupLayer.Align.Direction.VERTICAL, PopupLayer.Align.Horizontal.CENTER, PopupLayer.Align.Vertical.BELOW, true)
            .outsideInterceptTouchEvent(true)
            .backgroundDimDefault()
            .outsideTouchedToDismiss(true)
            .contentView(R.layout.popup_single_screen)
            .contentAnimator(MenuAnyLayerGetStudentAnyLayerDialogMidAnimatorClosure())
        // The listener and the binder share the isChange, position and name holders so a choice
        // made in the list reaches onDataBack.
        dialog.onDismissListener(MenuAnyLayerGetStudentAnyLayerDialogClosure(isChange,onDataBack,position,name))
        dialog.bindData(MenuAnyLayerGetStudentAnyLayerDialogClosure2(isChange,isBindData,mData, context,position,name))

        return dialog
    }

}
