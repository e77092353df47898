/*
 * Holds one category's icon, id and name as mutable properties.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * A plain class, so equality is by reference, not by field values.
 */
class CategoryBean(categoryIcon:String, categoryId:Int,categoryName:String) {
    var categoryIcon:String=categoryIcon
    var categoryId:Int=categoryId
    var categoryName:String=categoryName
}
