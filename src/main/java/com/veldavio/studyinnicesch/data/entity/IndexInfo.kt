package com.veldavio.studyinnicesch.data.entity

/**
 *@description 校讯公告和新闻资讯, a类型为公告 b类型为新闻咨询
 */
class IndexInfo<out T>(var a: String,var b: @UnsafeVariance T)
