/*
 * Names and types one parameter of a FunSpec overload.
 */
package org.pritalor.flx.core.spec

import kotlin.reflect.KClass

data class ParamSpec(val name: String, val type: KClass<*>)
