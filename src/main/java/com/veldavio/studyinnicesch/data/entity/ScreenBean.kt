/*
 * Pairs a text and a nullable nearby string with a mutable checked flag.
 */
package com.veldavio.studyinnicesch.data.entity

data class ScreenBean(var text:String, var nearby:String?, var isCheck:Boolean)
