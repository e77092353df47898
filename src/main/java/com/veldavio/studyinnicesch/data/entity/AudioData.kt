/*
 * Tracks one audio item: an optional local file or a URL, a progress value that every caller must
 * supply, and a play flag that starts false.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.File

data class AudioData (
    var file: File? = null,
    var audioUrl: String = "",
    var audioProcess:Int,
    var isPlay: Boolean = false
    )
