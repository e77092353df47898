/*
 * Click action for a tab title: it moves the host fragment's pager to the stored index with no
 * scroll animation.
 */
package com.veldavio.studyinnicesch.fragment

import kotlinx.android.synthetic.main.fragment_index.*

class IndexFragmentInitViewAdapterMenuGetTitleViewClosure1x2(
    private val adapter: IndexFragmentInitViewAdapterMenuClosure,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        adapter.fragment.vpView.setCurrentItem(index, false)
    }
}
