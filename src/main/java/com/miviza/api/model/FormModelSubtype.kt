/*
 * Pairs a form model class with a name. Omitting typeName uses the class's simple name, which
 * throws for anonymous classes.
 */
package com.miviza.api.model

import com.miviza.model.program.FormModel

import kotlin.reflect.KClass

data class FormModelSubtype(
    val type: KClass<out FormModel<*>>,
    val typeName: String = type.simpleName!!
)
