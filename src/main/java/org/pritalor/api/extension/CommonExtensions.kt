/*
 * Gives any value a Unit property and fetches instances from the global Koin container.
 */
package org.pritalor.api.extension

import kotlin.reflect.KClass

import org.koin.java.KoinJavaComponent

val Any.unit get() = Unit

fun <T : Any> get(clazz: KClass<T>): T = KoinJavaComponent.getKoin().get(clazz, null, null)

inline fun <reified T : Any> get(): T = get(T::class)
