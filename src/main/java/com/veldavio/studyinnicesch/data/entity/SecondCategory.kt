/*
 * Mutable, serializable category holding a nested ThirdCategory list; Java serialization succeeds
 * only if each listed ThirdCategory is serializable too.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class SecondCategory(
        var categoryId: Int,
        var isCheck: Boolean,
        var categoryName: String,
        var thirdCategories: List<ThirdCategory>
): Serializable
