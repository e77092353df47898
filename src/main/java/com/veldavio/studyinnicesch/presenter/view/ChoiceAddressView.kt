/*
 * Requires implementers to handle an open-city list and an address list through two separate
 * callbacks, neither of which has a default body.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.AddressBean
import com.veldavio.studyinnicesch.data.entity.OpenCityBean

interface ChoiceAddressView : BaseView {
    fun onCityListResult(result: MutableList<OpenCityBean>)
    fun onAddressResult(result: MutableList<AddressBean>)
}
