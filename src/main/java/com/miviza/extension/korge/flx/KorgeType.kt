/*
 * Links Flx type constants to Kotlin classes for instance checks.
 */
package com.miviza.extension.korge.flx

import kotlin.reflect.KClass

import org.pritalor.flx.core.type.FlxType

@Suppress("EnumEntryName")
enum class KorgeType constructor(private val argType: KClass<*>) : FlxType {

    FOO(String::class);

    override val typeClass: KClass<*>
        get() = argType

    /**
     * FOO accepts any String, and its typeName is "kotlin.String".
     */
    override fun isInstance(any: Any): Boolean {
        return argType.isInstance(any)
    }

    override val typeName: String
        get() = argType.qualifiedName!!
}
