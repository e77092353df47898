/*
 * Callback shape for picked media, pairing converted upload files with the original selections,
 * offered as both a function type and an interface.
 */
package com.veldavio.studyinnicesch.utils

import com.luck.picture.lib.entity.LocalMedia
import com.veldavio.studyinnicesch.data.entity.UpdataFile

typealias onResultList = (List<UpdataFile>, List<LocalMedia>) -> Unit
interface OnUploadListener {
    fun onResult(
        files: List<UpdataFile>,//转换后的文件路径（用来上传到服务器，查看和删除）列表
        media: List<LocalMedia>//原有数据列表
    )
}
