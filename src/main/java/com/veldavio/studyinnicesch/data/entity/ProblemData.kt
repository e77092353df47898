/*
 * One multi-type adapter entry: itemType from MultiItemEntity picks its layout, and only
 * contentType, content and itemType need arguments.
 */
package com.veldavio.studyinnicesch.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ProblemData(var contentType: String, var content: String,
    var duration: Long? = null,
    var progress: Int = 0,
    var isEnable: Boolean = false,
    var isPlay: Boolean = false,
    override var itemType: Int) : MultiItemEntity
