/*
 * Shows a paged, pull-to-refresh list of brands, where the "source" intent extra chooses which
 * presenter request loads each page and results return through onBrandListResult. pageNo is shared
 * state: refresh resets it to 1 and clears the adapter, load-more increments it, and the callback
 * uses it to choose between replacing and appending. Injection and presenter binding happen before
 * super.onCreate. initView must run before initData, because the result callback uses the adapter
 * that initView creates.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.finishAction
import com.veldavio.studyinnicesch.common.onRefreshListener
import com.veldavio.studyinnicesch.data.entity.RecommendBrandBean
import com.veldavio.studyinnicesch.div.DividerItemLeft16Line
import com.veldavio.studyinnicesch.presenter.BrandDetailActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.BrandDetailView

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_brand_list.*

import org.jetbrains.anko.startActivity

class BrandListActivity : BaseMvpActivity<BrandDetailActivityPresenter>(), BrandDetailView {
    private var mSource: String? = null
    private var pageNo = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so mPresenter exists when its view is assigned on the next line.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand_list)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(tvTitle)
        }.init()
        // A null or unrecognized source makes initData show a toast instead of loading anything.
        mSource = intent.getStringExtra("source")
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        tvTitle.setSearchAction("品牌","品牌")
    }

    private lateinit var adapter:BaseQuickAdapter<RecommendBrandBean, BaseViewHolder>
    private fun initView() {
        adapter = object: BaseQuickAdapter<RecommendBrandBean, BaseViewHolder>(R.layout.item_brand){
            override fun convert(holder: BaseViewHolder, item: RecommendBrandBean) {
               holder.getView<ImageView>(R.id.ivImage).loadImage(item.brandIcon)
                // Semicolon-separated tags are shown with slashes, so "a;b" becomes "a/b"; null or
                // empty tags skip this setText.
                item.tags?.takeIf { it.isNotEmpty() }?.run {
                    holder.setText(R.id.tvTags,this.replace(";","/"))
                }
                holder.setText(R.id.tvBrand ,item.brandName)
                    .setText(R.id.tvSchool ,"${item.campusNum}个校区")
            }
        }
        rvView.adapter = adapter
        rvView.layoutManager = LinearLayoutManager(this)
        rvView.addItemDecoration(DividerItemLeft16Line(this))
        // position indexes adapter.data, the same list that setList and addData fill.
        adapter.onItemClick { _, position ->
            startActivity<BrandDetailActivity>("brandId" to (adapter.data.get(position).brandId))
        }
        // The first lambda handles refresh and the second handles load-more; refresh clears the
        // shown rows before page 1 is requested again.
        sfView.onRefreshListener({
            pageNo=1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            initData()
       },{
           pageNo++
           initData()
       })
    }
    override fun onBrandListResult(result: MutableList<RecommendBrandBean>) {
        // Ends whichever refresh or load-more animation is pending before the data changes.
        sfView.finishAction()
        if(pageNo==1){
            adapter.setList(result)
        }else{
            adapter.addData(result)
        }
        // Fewer than 10 items is treated as the last page; for example, 7 results on page 3
        // disable further load-more.
        if(result.size < 10)sfView.finishLoadMoreWithNoMoreData()

    }

    private fun initData() {
        when(mSource){
            "品牌精选" -> mPresenter.indexRecommendBrand(pageNo)
            "优选品牌" -> mPresenter.campusHomeAuslesebrands(pageNo)
            else -> ToastUtils.s(this,"来源未知")
        }
    }
}
