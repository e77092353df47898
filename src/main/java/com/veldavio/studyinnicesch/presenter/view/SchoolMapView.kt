/*
 * Delivers campus map entries with an isSearch flag; its empty default body makes overriding
 * optional.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.CampusesMapBean

interface SchoolMapView : BaseView {
    fun onCampusesMapResult(result:MutableList<CampusesMapBean>,isSearch:Boolean){}
}
