/*
 * Shows a two-pane course category browser: the presenter's category list fills the left list, and
 * selecting a left entry loads its second-level categories into the right list, where each row
 * lays out its third-level categories as tappable tags. Selection is kept in each bean's isCheck
 * flag, which the left adapter reads when binding. Tapping a tag opens EducationCategoryActivity
 * with that tag's categoryId. Both adapters are built in initView before initData asks the
 * presenter for data, so the result callback finds them initialised.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.data.entity.SecondCategory
import com.veldavio.studyinnicesch.data.entity.ThirdCategory
import com.veldavio.studyinnicesch.div.DividerItemCategoryTag
import com.veldavio.studyinnicesch.presenter.AllCategoryActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.AllCategoryView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_all_category.*
import org.jetbrains.anko.startActivity

class AllCategoryActivity : BaseMvpActivity<AllCategoryActivityPresenter>(), AllCategoryView {
    private lateinit var dividerItemCategoryTag: DividerItemCategoryTag
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so mPresenter is set before this activity is attached to it as the
        // view.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_category)
        // titleBarMarginTop pushes tvTitle below the status bar so the white bar with dark icons
        // does not overlap the title.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBarMarginTop(tvTitle)
                .init()
        tvTitle.setSearchAction("课程","课程")
        initView()
        initData()
    }

    private lateinit var adapterLeft: BaseQuickAdapter<CourseCategoryBean, BaseViewHolder>
    private lateinit var adapterRight: BaseQuickAdapter<SecondCategory, BaseViewHolder>

    private fun initView(){
        dividerItemCategoryTag = DividerItemCategoryTag(this)

        adapterLeft = object : BaseQuickAdapter<CourseCategoryBean, BaseViewHolder>(R.layout.item_category_text) {
            override fun convert(holder: BaseViewHolder, item: CourseCategoryBean) {
                holder.setText(R.id.tvText, item.categoryName)
                // The highlight comes only from the bean, so changing isCheck has no visible
                // effect until notifyDataSetChanged rebinds the rows.
                holder.itemView.isSelected = item.isCheck
                if (item.isCheck){
                    //设置为粗体
                    holder.getView<TextView>(R.id.tvText).setTypeface(null, Typeface.BOLD)
                    //显示箭头
                    holder.getView<ImageView>(R.id.ivImage).visibility = View.VISIBLE
                }else{
                    //去除粗体
                    holder.getView<TextView>(R.id.tvText).setTypeface(null, Typeface.NORMAL)
                    //隐藏箭头
                    holder.getView<ImageView>(R.id.ivImage).visibility = View.INVISIBLE

                }
            }
        }

        rvLeft.adapter = adapterLeft
        rvLeft.layoutManager = LinearLayoutManager(this)
        // adapterRight is assigned further down in initView, but this lambda only runs on a tap
        // after initView has finished, so it is initialised by then.
        adapterLeft.onItemClick { adapter, i ->
            //置空所有选项
            if(!adapterLeft.data[i].isCheck){
                adapterLeft.data.forEach {
                    it.isCheck=false
                }
                //点击的item选中
                adapterLeft.data[i].isCheck = !adapterLeft.data[i].isCheck
                adapterLeft.notifyDataSetChanged()

                adapterRight.setList(adapterLeft.data[i].secondCategories)
            }
        }

        adapterRight = object : BaseQuickAdapter<SecondCategory, BaseViewHolder>(R.layout.item_category_text_detail) {
            override fun convert(holder: BaseViewHolder, item: SecondCategory) {
                holder.setText(R.id.tvText, item.categoryName)
                // A new tag adapter is made on every bind, so a recycled row shows the tags of the
                // item it is now bound to.
                val tagAdapter = object : TagAdapter<ThirdCategory>(item.thirdCategories) {

                    override fun getView(parent: FlowLayout?, position: Int, t: ThirdCategory?): View? {
                        return layoutInflater.inflate(R.layout.item_category_text_detail_tag, parent, false).apply {
                            this as TextView
                            text = t?.categoryName
                        }
                    }
                }
                val tagFlowLayout = holder.getView<TagFlowLayout>(R.id.tagFlowLayout)
                tagFlowLayout.adapter = tagAdapter
                // position indexes the same thirdCategories list the tag adapter was built from.
                tagFlowLayout.setOnTagClickListener { view, position, parent ->
                    //教育大类页面
                    startActivity<EducationCategoryActivity>("categoryId" to item.thirdCategories[position].categoryId)
                    false
                }
            }
        }
        rvRight.adapter = adapterRight
        rvRight.layoutManager = LinearLayoutManager(this)
    }

    private fun initData() {
        mPresenter.courseCategory()
    }

    override fun onCourseCategoryResult(result: MutableList<CourseCategoryBean>) {
        // Only the first result fills the left list; later results leave it unchanged.
        if (adapterLeft.data.isEmpty()){
            adapterLeft.setNewInstance(result)
        }
        if (result.isNotEmpty() && result.size>0 ){
            // The first entry is selected by default only while the right list is still empty, so
            // a repeated result does not override a selection that already filled it.
            if (adapterRight.data.isEmpty()){
                //默认选中第一个tab
                adapterLeft.data.first().isCheck =true
                adapterLeft.notifyDataSetChanged()
                adapterRight.setList(result.first().secondCategories)
            }
        }
    }
}
