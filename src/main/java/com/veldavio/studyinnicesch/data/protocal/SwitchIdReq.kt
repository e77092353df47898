/*
 * Holds one non-null string naming what to switch to.
 */
package com.veldavio.studyinnicesch.data.protocal

class SwitchIdReq(
    var switchTo: String,
)
