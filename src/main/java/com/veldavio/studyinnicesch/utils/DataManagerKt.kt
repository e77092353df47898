/*
 * Holds the storage key that DataManager uses for the download list.
 */
@file:JvmName("DataManagerKt")

package com.veldavio.studyinnicesch.utils

const val MMKV_DOWNLOAD = "mmkv_download"
