/*
 * Handles taps on the three MenuView tabs by toggling the matching drop-down animator held by
 * IndexClassFragment: left, sort or right. A toggle only happens while the app bar is fully
 * collapsed. Fully collapsed is tested as the absolute AppBarLayout top offset equalling the
 * CollapsingToolbarLayout height. Otherwise the bar is collapsed first, and the same test and
 * toggle run once more 500 ms later.
 */
package com.veldavio.studyinnicesch.fragment

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.widget.MenuView

class IndexClassFragmentInitViewClosure20(private val fragment: IndexClassFragment) : MenuView.OnMenuClickListener {
    override fun onMenuClick(viewId: Int, select: Boolean) {

        // For example, with a collapsing area 600 px high, a top of -600 counts as collapsed,
        // while a top of -300 takes the delayed path.
        if(Math.abs(fragment.view!!.findViewById<AppBarLayout>(R.id.appView).top)==fragment.view!!.findViewById<CollapsingToolbarLayout>(R.id.collView).height){
            when(viewId){
                R.id.tvLeft->{
                    // leftAnimator may be null, in which case a left tap does nothing. midAnimator
                    // and rightAnimator are used directly, without a null check.
                    fragment.leftAnimator?.let {
                        if (it.isShown){
                            it.dismiss()
                        } else{
                            it.show()
                        }
                    }
                }
                R.id.tvSort->{
                    if (fragment.midAnimator.isShown){
                        fragment.midAnimator.dismiss()
                    } else{
                        fragment.midAnimator.show()
                    }
                }
                R.id.tvRight->{
                    if (fragment.rightAnimator.isShown){
                        fragment.rightAnimator.dismiss()
                    } else{
                        fragment.rightAnimator.show()
                    }
                }
            }
        }else{
            fragment.view!!.findViewById<AppBarLayout>(R.id.appView).setExpanded(false) //折叠AppBarLayout
            fragment.view!!.findViewById<AppBarLayout>(R.id.appView).postDelayed({//等待AppBarLayout折叠后再处理点击
                // The fragment's view can be gone by the time the delayed action runs, so the
                // action stops here instead of touching a detached layout.
                val v = fragment.view ?: return@postDelayed
                // If the bar is still not fully collapsed after 500 ms, the tap is dropped without
                // toggling anything.
                if(Math.abs(v.findViewById<AppBarLayout>(R.id.appView).top)==v.findViewById<CollapsingToolbarLayout>(R.id.collView).height){
                    when(viewId){
                        R.id.tvLeft->{
                            fragment.leftAnimator?.let {
                                if (it.isShown){
                                    it.dismiss()
                                } else{
                                    it.show()
                                }
                            }
                        }
                        R.id.tvSort->{
                            if (fragment.midAnimator.isShown){
                                fragment.midAnimator.dismiss()
                            } else{
                                fragment.midAnimator.show()
                            }
                        }
                        R.id.tvRight->{
                            if (fragment.rightAnimator.isShown){
                                fragment.rightAnimator.dismiss()
                            } else{
                                fragment.rightAnimator.show()
                            }
                        }
                    }
                }
            }, 500)
        }
    }
}
