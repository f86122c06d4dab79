package org.pritalor.flx.core.type

/**
 * A collection whose elements keep their order and are read by index.
 */
interface Sequence : Collection {

    operator fun get(index: Int): Any

    fun first(): Any

    fun last(): Any

    fun rest(): Sequence
}
