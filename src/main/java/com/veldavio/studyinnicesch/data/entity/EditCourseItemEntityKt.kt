/*
 * Defines the integer codes for text, image and video items, exposed to Java as
 * EditCourseItemEntityKt.
 */
@file:JvmName("EditCourseItemEntityKt")

package com.veldavio.studyinnicesch.data.entity

const val TEXT = 0x0001

const val IMAGE = 0x0002

const val VIDEO = 0x0003
