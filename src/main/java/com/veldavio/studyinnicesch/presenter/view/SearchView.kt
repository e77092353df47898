/*
 * Search callbacks for hot words, results and an empty case; each defaults to doing nothing.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.HotWordBean
import com.veldavio.studyinnicesch.data.entity.SearchBean

interface SearchView : BaseView {

    fun onSearchWord(result:MutableList<HotWordBean>){}


    /*搜索*/
    fun onSearchResult(result: SearchBean){}

    fun onEmptyResult(){}
}
