/*
 * Pairs a function name with its picture, which may be null.
 */
package com.veldavio.studyinnicesch.data.entity

import android.graphics.drawable.Drawable

data class MineFunctionBean(
   var functionPicture: Drawable?,
   var functionName: String
)
