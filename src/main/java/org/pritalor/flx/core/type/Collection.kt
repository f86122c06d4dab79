package org.pritalor.flx.core.type

import org.pritalor.flx.core.Object

/**
 * A value that holds elements: an Array, a List, a Map (of its pairs) or a Set.
 */
interface Collection : Object {

    fun size(): Int

    val isEmpty: Boolean

    val isNotEmpty: Boolean

    fun clear()
}
