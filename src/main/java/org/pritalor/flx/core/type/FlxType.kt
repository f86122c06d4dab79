package org.pritalor.flx.core.type

import kotlin.reflect.KClass

/**
 * The type of an argument or a result in a signature.
 */
interface FlxType {

    val typeClass: KClass<*>

    val typeName: String

    fun isInstance(any: Any): Boolean
}
