/*
 * Offers two optional callbacks, one for a single brand's details and one for a recommended brand
 * list; both default to doing nothing, so implementers override only what they use.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.BrandBean
import com.veldavio.studyinnicesch.data.entity.RecommendBrandBean

interface BrandDetailView : BaseView {
    fun onBrandDetailResult(bean: BrandBean) {}
    fun onBrandListResult(brandList: MutableList<RecommendBrandBean>) {}
}
