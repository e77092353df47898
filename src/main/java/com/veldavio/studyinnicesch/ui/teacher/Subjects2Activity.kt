/*
 * Second screen of a three-step subject picker. It reads the CourseCategoryBean passed as "data",
 * shows its name as the title and lists its secondCategories. Tapping a row opens
 * Subjects3Activity with that SecondCategory and passes the "className" extra along unchanged.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_subjects2.*
import org.jetbrains.anko.startActivity

class Subjects2Activity : BaseActivity() {

    private var adapter: Subjects2Adapter = Subjects2Adapter(R.layout.recycle_item_subjects)

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subjects2)
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBarMarginTop(tv_bar)
                .init()
        initView()
    }

    private fun initView() {

        // The cast throws if the "data" extra is absent or is not a CourseCategoryBean, so every
        // caller must supply one.
        val bean = intent.getSerializableExtra("data") as CourseCategoryBean

        tv_bar.setTitleText(bean.categoryName)

        rv_subjects!!.layoutManager = LinearLayoutManager(this)
        rv_subjects!!.adapter = adapter

        adapter.setNewInstance(bean.secondCategories)

        // The position comes from the adapter, so getItem returns the SecondCategory shown in the
        // tapped row.
        adapter.setOnItemClickListener { _, _, position ->
            val model = adapter.getItem(position)
            startActivity<Subjects3Activity>("data" to model, "className" to intent.getStringExtra("className"))
        }
    }
}
