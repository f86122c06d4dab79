package org.pritalor.flx.core.proxy

import kotlin.reflect.KClass

import org.pritalor.flx.core.spec.FunSpec
import org.pritalor.flx.core.spec.ParamSpec

/**
 * The members of a Kotlin class, by spec name.
 */
abstract class ClassProxy<T : Any>(val kClass: KClass<T>) {

    abstract fun getFunSpec(specName: String): FunSpec<T>

    fun p(name: String, type: KClass<*>): ParamSpec = ParamSpec(name, type)
}
