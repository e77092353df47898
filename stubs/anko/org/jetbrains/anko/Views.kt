// Stand-in for Anko commons' view helpers (org.jetbrains.anko): find<T>(id) and the ImageView.imageResource property.
package org.jetbrains.anko

import android.view.View
import android.widget.ImageView
import java.util.WeakHashMap

@Suppress("UNCHECKED_CAST")
inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T

private val imageResources = WeakHashMap<ImageView, Int>()

var ImageView.imageResource: Int
    get() = imageResources[this] ?: 0
    set(value) {
        imageResources[this] = value
        setImageResource(value)
    }
