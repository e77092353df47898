/*
 * One row in a multi-type list: itemType picks the row layout, uploadFile may be null, and
 * isDelete defaults to false.
 */
package com.veldavio.studyinnicesch.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.veldavio.studyinnicesch.utils.HunOssUtil

data class EditCourseItemEntity(override val itemType: Int, var content: String, var isEnable: Boolean, var uploadFile: HunOssUtil.UploadFile?,var isDelete:Boolean=false) : MultiItemEntity
