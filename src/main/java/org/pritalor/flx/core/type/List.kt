package org.pritalor.flx.core.type

/**
 * The language's list, written (a b c). Evaluating a list applies its first element, a function
 * or macro, to the others; quoted, it is data.
 */
interface List : Sequence {

    fun conj(tail: Any): List

    fun cons(head: Any): List

    override fun rest(): List
}
