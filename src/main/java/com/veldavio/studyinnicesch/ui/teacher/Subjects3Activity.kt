/*
 * Last screen of the subject picker. It lists the thirdCategories of the SecondCategory passed as
 * "data" and marks the entry whose name equals the "className" extra. A tap posts an
 * EditCourseEvent with the chosen id and name on the app's EventBus. It then finishes
 * SubjectsActivity, Subjects2Activity and itself, so the whole chain of picker screens closes
 * together.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SecondCategory
import com.veldavio.studyinnicesch.data.entity.ThirdCategory
import com.veldavio.studyinnicesch.data.event.EditCourseEvent
import com.veldavio.studyinnicesch.data.event.EventBus
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_subjects3.*

class Subjects3Activity : BaseActivity() {

    // The adapter is an anonymous subclass so that convert can read this activity's intent on
    // every bind. Rows are bound only after initView attaches the adapter, by which time the
    // intent is set.
    private var adapter: BaseQuickAdapter<ThirdCategory, BaseViewHolder> =
            object : BaseQuickAdapter<ThirdCategory, BaseViewHolder>(R.layout.recycle_item_subjects) {
                override fun convert(holder: BaseViewHolder, item: ThirdCategory) {
                    holder.setText(R.id.tv_name, item.categoryName)
                    // Mark the subject that is currently selected
                    if (item.categoryName == intent.getStringExtra("className")) {
                        holder.setVisible(R.id.iv_img, true).setImageResource(R.id.iv_img, R.mipmap.menu_select)
                    } else {
                        // Rows are recycled, so the mark must be hidden again here. Otherwise a
                        // reused view could still show it beside a different subject.
                        holder.setGone(R.id.iv_img, true)

                    }
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subjects3)
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBarMarginTop(tv_bar)
                .init()
        initView()
    }

    private fun initView() {

        // As on the previous screen, the cast throws if "data" is missing or holds another type.
        val bean = intent.getSerializableExtra("data") as SecondCategory

        tv_bar.setTitleText(bean.categoryName)

        rv_subjects!!.layoutManager = LinearLayoutManager(this)
        rv_subjects!!.adapter = adapter

        // BaseQuickAdapter.setNewInstance takes a MutableList, so thirdCategories is converted
        // first.
        adapter.setNewInstance(bean.thirdCategories.toMutableList())

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Report the chosen subject and close the whole selection flow
            EventBus.post(EditCourseEvent(item.categoryId, item.categoryName))
            // Both parent screens are closed by class, which ends every open instance of them,
            // before this one finishes itself.
            ActivityUtils.finishActivity(SubjectsActivity::class.java)
            ActivityUtils.finishActivity(Subjects2Activity::class.java)
            finish()
        }
    }
}
