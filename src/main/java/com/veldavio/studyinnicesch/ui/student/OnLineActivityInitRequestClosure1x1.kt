/*
 * Applies a chosen category: shows its name on tv_all, resets paging, stores the id and reloads
 * the first page of courses.
 */
package com.veldavio.studyinnicesch.ui.student

import kotlinx.android.synthetic.main.activity_on_line.*

/**
 * 选择分类
 */
internal class OnLineActivityInitRequestClosure1x1(
    private val request: OnLineActivityInitRequestClosure
) : (Int,String) -> Unit {
    override fun invoke(categoryId:Int,categoryName:String) {
        request.activity.tv_all.text=categoryName
        // Both fields must be set before sendCourses, which reads them when it builds the request.
        request.activity.pageNo = 1
        request.activity.categoryId = categoryId
        //请求新的数据
        request.activity.sendCourses()
    }

}
