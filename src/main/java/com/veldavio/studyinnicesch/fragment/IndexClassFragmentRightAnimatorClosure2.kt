/*
 * Builds the sort-order menu dialog for an IndexClassFragment when invoked. Choosing an option
 * updates the right menu text, stores the value in orderBy and reloads the list.
 */
package com.veldavio.studyinnicesch.fragment

import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.widget.MenuAnyLayer
import com.veldavio.studyinnicesch.widget.MenuView

import per.goweii.anylayer.dialog.DialogLayer

/**
 * 排序方式的位置对象
 */
internal class IndexClassFragmentRightAnimatorClosure2(private val fragment: IndexClassFragment) : Function0<DialogLayer> {
    override fun invoke(): DialogLayer {
        // Call only while the fragment is attached and has a view, since context!! and view!!
        // throw otherwise. The highlight flag passed to setRightMenuText is false only when the
        // text equals "不限".
        return MenuAnyLayer.instance.getOrderByAnyLayerDialog(fragment.context!!,
                fragment.view!!.findViewById<MenuView>(R.id.menuView),
                true) { value, text ->
            fragment.view!!.findViewById<MenuView>(R.id.menuView).setRightMenuText(text, text != "不限")
            fragment.orderBy = value
            // orderBy is assigned before reInitData so the reload uses the new sort order.
            fragment.reInitData()
        }
    }
}
