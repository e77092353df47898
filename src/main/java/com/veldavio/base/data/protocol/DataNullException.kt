/*
 * Signals a successful response with null resultData; BaseSubscriber calls onDataIsNull.
 */
package com.veldavio.base.data.protocol

class DataNullException : Throwable()
