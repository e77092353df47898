/*
 * Called when an order countdown ends: it sets the fragment's pageNo to 1 and calls initRequest.
 * While the RecyclerView is computing layout, this is posted to run afterwards, because
 * RecyclerView rejects adapter changes during layout.
 */
package com.veldavio.studyinnicesch.fragment

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.veldavio.studyinnicesch.R

/**
 * 倒计时结束处理
 */
internal class OrderFragmentInitListenerClosure2(private val fragment: OrderFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.view!!.findViewById<RecyclerView>(R.id.recyclerView).isComputingLayout) {
            fragment.view!!.findViewById<RecyclerView>(R.id.recyclerView).post {
                fragment.pageNo = 1
                fragment.initRequest()
            }
        } else {
            fragment.pageNo = 1
            fragment.initRequest()
        }
        LogUtils.e("倒计时到了")
    }
}
