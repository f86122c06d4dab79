package org.pritalor.flx.core

/**
 * Same as value.toLiteral().
 */
fun toLiteral(value: Any?): String = value.toLiteral()
