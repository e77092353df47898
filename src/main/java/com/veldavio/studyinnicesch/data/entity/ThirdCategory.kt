/*
 * Category entry whose isCheck flag sits beside its id and name.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java object serialization.
 */
data class ThirdCategory(var isCheck:Boolean,var categoryId: Int, var categoryName: String) : Serializable
