/*
 * Carries one news item's listing fields plus a view type, so a multi-type list adapter can choose
 * a layout for each item.
 */
package com.veldavio.studyinnicesch.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * itemType overrides the MultiItemEntity property; Serializable lets instances go through Java
 * serialization.
 */
data class NewsBean(var commentNum:Int,
                    var createTime:String,
                    var newsCover:String,
                    var newsId:Int,
                    var newsType:String,
                    var publisher:String,
                    var readNum:Int,
                    var title:String,
                    var topStatus:Boolean,
                    var videoUrl:String,
       override var itemType: Int
):MultiItemEntity, Serializable
