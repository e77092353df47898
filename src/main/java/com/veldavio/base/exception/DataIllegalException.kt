/*
 * Throwable that carries its message in msg and holds nothing else.
 */
package com.veldavio.base.exception

class DataIllegalException(val msg: String) : Throwable()
