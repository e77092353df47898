/*
 * Turns the whole download list into one JSON string and assigns it to a property delegated to
 * Mmkv under MMKV_DOWNLOAD.
 */
package com.veldavio.studyinnicesch.utils

import com.veldavio.studyinnicesch.common.BaseApp
import com.veldavio.studyinnicesch.data.entity.DownloadData

object DataManager {

    var download by Mmkv(MMKV_DOWNLOAD, "")

    fun saveDownLoad(list: List<DownloadData>) {
        download = BaseApp.gson.toJson(list)
    }
}
