package com.veldavio.studyinnicesch.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *    desc   : 教学详情——课程简介
 */
data class TeachIntroduceBean(
    var url: String,
    override var itemType: Int
) : MultiItemEntity
