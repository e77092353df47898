/*
 * Exposes ShareView's barandView as a bound mutable property reference: get reads it from the
 * receiver view, and set casts the value to View and stores it.
 */
package com.veldavio.studyinnicesch.widget.share

import android.view.View
import kotlin.jvm.internal.MutablePropertyReference0

internal class ShareViewSetBrandClosure(view: ShareView) : MutablePropertyReference0(view,ShareView::class.java,"barandView","getBarandView()Landroid/view/View;",0){

    override fun get(): Any? {
        return (receiver as ShareView).barandView
    }

    override fun set(value: Any?) {
        (receiver as ShareView).barandView = value as View
    }
}
