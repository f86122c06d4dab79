package org.pritalor.flx.core.proxy

/**
 * An argument as the number kind a member takes; a value that is no number throws
 * ClassCastException.
 */
internal fun Any?.toByte(): Byte = (this as Number).toByte()

internal fun Any?.toShort(): Short = (this as Number).toShort()

internal fun Any?.toInt(): Int = (this as Number).toInt()

internal fun Any?.toLong(): Long = (this as Number).toLong()

internal fun Any?.toFloat(): Float = (this as Number).toFloat()

internal fun Any?.toDouble(): Double = (this as Number).toDouble()
