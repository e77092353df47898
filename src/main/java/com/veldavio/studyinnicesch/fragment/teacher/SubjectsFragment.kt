/*
 * Shows one level of a subject list in a RecyclerView and, when a row is tapped, asks the hosting
 * SubjectsActivity to switch to the next level. The level number arrives through the arguments
 * bundle built by newInstance. Injection and binding the presenter's view happen in onCreateView,
 * while list and click setup run once, on the first onResume.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.veldavio.base.ui.fragment.BaseMvpFragment
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.presenter.SubjectsPresenter
import com.veldavio.studyinnicesch.presenter.view.SubjectsView
import com.veldavio.studyinnicesch.ui.teacher.SubjectsActivity
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_subjects.*

class SubjectsFragment : BaseMvpFragment<SubjectsPresenter>(), SubjectsView {
    // Starts true and is cleared on the first onResume, so the list and the listener are set up
    // once instead of on every return to the fragment.
    private var mIsVisible = true

    private var adapter: SubjectsAdapter = SubjectsAdapter(R.layout.recycle_item_subjects)

    companion object {

        @JvmStatic
        fun newInstance(type: Int) = SubjectsFragment().apply {
            arguments = Bundle().apply {
                // Read back under the same "type" key in the click listener to compute the next
                // level.
                putInt("type", type)
            }


        }

    }

    var type = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must run before the presenter is touched on the next line, or mPresenter would
        // not be set yet.
        AndroidSupportInjection.inject(this)
        mPresenter.mView = this


        return inflater.inflate(R.layout.fragment_subjects, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (mIsVisible) {
            mIsVisible = false
            initView()
            initListener()
        }
    }

    fun initRequest() {
        LogUtils.e(type)
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        val subjects = mutableListOf("一级分类", "", "", "", "")
        adapter.setNewInstance(subjects)
    }

    private fun initListener() {
        adapter.setOnItemClickListener { _, _, i ->
            val name = adapter.getItem(i)


            // The cast throws if the fragment is hosted by any other activity.
            val subjectsActivity = activity as SubjectsActivity
            arguments?.let {
                // A tap at level 0 requests level 1, and so on; with no arguments set, the tap
                // does nothing.
                val type = it.getInt("type") + 1
                subjectsActivity.switchFragment(type, name)
            }

        }
    }
}
