/*
 * Callback contract that hands a list of UpdataFile entries to an implementer.
 */
package com.veldavio.studyinnicesch.widget

import com.veldavio.studyinnicesch.data.entity.UpdataFile

interface onClickImageListenter {
    fun onImage(list:List<UpdataFile>)
}
