/*
 * Share categories, of which only the first seven get a mini-program path in SharePopView.
 */
package com.veldavio.studyinnicesch.widget.pop

enum class ShareType {
     COURSE, BRAND, CAMPUS, TEACHER, STUDENTS, MESSAGE, MESSAGE_VIDEO,
     GROUP,
     BARGAIN,
     LIMIT,
     BARGAIN_IMAGE,
}
