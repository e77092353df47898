/*
 * Builds the distance menu dialog for an IndexClassFragment when invoked. Choosing an option
 * updates the middle menu text, stores the value in nearby and reloads the list.
 */
package com.veldavio.studyinnicesch.fragment

import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.widget.MenuAnyLayer
import com.veldavio.studyinnicesch.widget.MenuView

import per.goweii.anylayer.dialog.DialogLayer

/**
 * 菜单距离的对象
 */
internal class IndexClassFragmentMidAnimatorClosure2(private val fragment: IndexClassFragment) : Function0<DialogLayer> {
    override fun invoke(): DialogLayer {
        // Call only while the fragment is attached and has a view, since context!! and view!!
        // throw otherwise. The second argument of setMidMenuText is false only when the text
        // equals "不限".
        return MenuAnyLayer.instance.getDistanceAnyLayerDialog(fragment.context!!,
                fragment.view!!.findViewById<MenuView>(R.id.menuView)) { value, text ->
            fragment.view!!.findViewById<MenuView>(R.id.menuView).setMidMenuText(text, text != "不限")
            fragment.nearby = value
            // nearby is set before reInitData so the reload uses the chosen distance.
            fragment.reInitData()
        }
    }
}
