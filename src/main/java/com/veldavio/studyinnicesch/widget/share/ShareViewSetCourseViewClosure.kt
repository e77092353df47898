/*
 * Exposes ShareView's inflater as a bound mutable property reference: get reads it from the
 * receiver view, and set casts the value to View and writes it back.
 */
package com.veldavio.studyinnicesch.widget.share

import android.view.View
import kotlin.jvm.internal.MutablePropertyReference0

internal class ShareViewSetCourseViewClosure(view: ShareView) : MutablePropertyReference0(view,ShareView::class.java,"inflater","getInflater()Landroid/view/View;",0){

    override fun get(): Any? {
        return (receiver as ShareView).inflater
    }

    override fun set(value: Any?) {
        (receiver as ShareView).inflater = value as View
    }
}
