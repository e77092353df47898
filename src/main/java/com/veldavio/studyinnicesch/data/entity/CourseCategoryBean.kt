package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * 课程一级分类数据
 * */
data class CourseCategoryBean(
    var categoryId: Int,
    var categoryName: String,
    var secondCategories: MutableList<SecondCategory>?,
    var isCheck: Boolean = false
) : Serializable
