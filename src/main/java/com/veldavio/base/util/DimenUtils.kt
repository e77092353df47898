/*
 * Converts dp to pixels with the context's display metrics, without rounding; for example, 10dp at
 * density 2 gives 20f.
 */
package com.veldavio.base.util

import android.content.Context
import android.util.TypedValue

/**尺寸工具*/
object DimenUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
