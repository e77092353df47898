/*
 * One required callback delivers open cities as a mutable list.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.OpenCityBean

interface SearchAddressView : BaseView {
    fun onCityListResult(result:MutableList<OpenCityBean>)
}
