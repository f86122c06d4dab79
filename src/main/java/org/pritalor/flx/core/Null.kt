package org.pritalor.flx.core

/**
 * The value that stands for no value. It is the only value besides false that counts as false.
 */
object Null : EvaluableObject() {

    override fun isNull(): Boolean = true

    override fun toBoolean(): Boolean = false

    override fun toLiteral(): String = NAME_NIL

    override fun toString(): String = NAME_NIL
}
