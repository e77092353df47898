/*
 * Callback contract through which NewsListActivityPresenter delivers a loaded page of news.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.NewsBean

interface NewsListActivityView:BaseView {
    /**
     * 新闻列表
     */
    fun onNewsListResult(result: List<NewsBean>)
}
