/*
 * Declares a view type adding nothing to the BaseView contract.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView

interface BarGainsView : BaseView {

}
