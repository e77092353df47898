/*
 * Holds a course's comment count, its score and the comment items.
 */
package com.veldavio.studyinnicesch.data.entity

data class CourseComment(
        var commentNum: Int,
        var comments: MutableList<CommentItem>,
        var score: Double
)
