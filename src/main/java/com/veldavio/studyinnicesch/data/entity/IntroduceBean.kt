/*
 * Pairs a url with the itemType that multi-item adapters switch on.
 */
package com.veldavio.studyinnicesch.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class IntroduceBean(var url: String, override var itemType: Int) : MultiItemEntity
