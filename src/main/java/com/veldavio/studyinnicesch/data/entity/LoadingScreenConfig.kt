/*
 * Loading screen settings, made Serializable so instances can go through Java object
 * serialization.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class LoadingScreenConfig(
    var showDuration: Int,
    var showPicture: String
) : Serializable
