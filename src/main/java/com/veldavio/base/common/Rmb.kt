/*
 * Java callers reach this getter as rmb() instead of getRmb().
 */
package com.veldavio.base.common

/**人民币符号*/
val rmb: String
    @JvmName("rmb") get() = getRmb()
