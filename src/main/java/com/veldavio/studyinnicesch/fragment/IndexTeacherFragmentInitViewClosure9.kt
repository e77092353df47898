/*
 * Opens or closes the fragment's leftAnimator from a MenuView click, using the app bar's scroll
 * position as the gate. The viewId and select arguments are not read, and a null leftAnimator
 * makes the click do nothing.
 */
package com.veldavio.studyinnicesch.fragment

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.widget.MenuView
import kotlin.math.abs

class IndexTeacherFragmentInitViewClosure9(val fragment: IndexTeacherFragment) : MenuView.OnMenuClickListener {
    override fun onMenuClick(viewId: Int, select: Boolean) {
        // the menu dialog is toggled only once the app bar is fully collapsed; otherwise collapse it first and retry
        if(abs(fragment.view!!.findViewById<AppBarLayout>(R.id.appView).top) == fragment.view!!.findViewById<CollapsingToolbarLayout>(R.id.collView).height){
            if(fragment.leftAnimator != null){
                // Toggles the animator: it is dismissed when it is shown and shown when it is
                // hidden.
                if(fragment.leftAnimator!!.isShown){
                    fragment.leftAnimator?.dismiss();
                }else{
                    fragment.leftAnimator?.show();
                }
            }
        }else{
            fragment.view!!.findViewById<AppBarLayout>(R.id.appView).setExpanded(false)
            // The recheck runs once after 500 ms; if the bar has not reached full collapse by
            // then, the click has no effect.
            fragment.view!!.findViewById<AppBarLayout>(R.id.appView).postDelayed(Runnable {
                // The fragment's view may be gone by the time the delay ends, in which case the
                // runnable returns without doing anything.
                val root = fragment.view ?: return@Runnable
                if((abs(root.findViewById<AppBarLayout>(R.id.appView).top)) == root.findViewById<CollapsingToolbarLayout>(R.id.collView).height){
                    if(fragment.leftAnimator != null){
                        if(fragment.leftAnimator!!.isShown){
                            fragment.leftAnimator?.dismiss();
                        }else{
                            fragment.leftAnimator?.show();
                        }
                    }
                }
            },500)
        }
    }
}
