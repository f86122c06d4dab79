/*
 * Both aliases name the same mutable map from Kotlin classes to values.
 */
package org.pritalor.flx.core

import kotlin.reflect.KClass

typealias ObjectMap = MutableMap<KClass<*>, Any>

typealias MutableObjectMap = MutableMap<KClass<*>, Any>
