/*
 * First screen of the subject picker, built on the MVP base. It asks SubjectsPresenter for the
 * course categories and fills the list from the callback. initView attaches the adapter before
 * initRequest starts, so the data always has a list to land in. Tapping a category opens
 * Subjects2Activity with that CourseCategoryBean and forwards this screen's "className" extra.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.presenter.SubjectsPresenter
import com.veldavio.studyinnicesch.presenter.view.SubjectsView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_subjects.*
import org.jetbrains.anko.startActivity

class SubjectsActivity : BaseMvpActivity<SubjectsPresenter>(), SubjectsView  {

    private var adapter: SubjectsAdapter = SubjectsAdapter(R.layout.recycle_item_subjects)

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // Registers this activity as the presenter's view right after injection, before any
        // request is made through mPresenter.
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subjects)

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBarMarginTop(tv_bar)
                .init()

        initView()
        initListener()
        initRequest()
    }

    private fun initRequest() {
        // Each response replaces the adapter's whole list rather than appending to it.
        mPresenter.courseCategory { adapter.setNewInstance(it) }
    }

    private fun initView() {
        rv_subjects!!.layoutManager = LinearLayoutManager(this)
        rv_subjects!!.adapter = adapter
    }

    private fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            // "className" is only passed through here; Subjects3Activity uses it to mark the
            // current subject.
            startActivity<Subjects2Activity>("data" to bean, "className" to intent.getStringExtra("className"))
        }
    }

    private fun onResule(title: String) {
        val intent = Intent()
        intent.putExtra("name", title)
        intent.putExtra("categoryId", title)
        setResult(RESULT_OK, intent)
        finish()
    }

}
