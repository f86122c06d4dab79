package org.pritalor.flx.core.spec

import kotlin.reflect.KClass

/**
 * One overload of a member of a Kotlin class, callable on an instance (the invokee).
 */
interface FunSpec<T> {

    val funName: String

    val returnType: KClass<*>

    val isNullable: Boolean

    val params: Array<out ParamSpec>

    fun invoke(invokee: T, args: Array<Any?>): Any?
}
