/*
 * Describes one rejected argument: its index, parameter name, expected type and actual class.
 */
package org.pritalor.flx.core.error

import kotlin.reflect.KClass

import org.pritalor.flx.core.type.FlxType

data class ArgError(
    val argIndex: Int,
    val argName: String,
    val expectedType: FlxType,
    val actualType: KClass<out Any>
)
