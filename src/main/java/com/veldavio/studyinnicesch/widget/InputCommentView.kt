/*
 * A comment input area built by inflating view_comment into itself. With only a Context
 * constructor, it is created from code, not from layout XML.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.veldavio.studyinnicesch.R

class InputCommentView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_comment, this)

    }
}
