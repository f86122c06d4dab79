/*
 * Points at a model by its uid and its Kotlin qualified class name.
 */
package com.miviza.model.program

import java.io.Serializable

data class ModelRef(
    val uid: Int,
    val modelType: String
) : Serializable {

    fun isReferenceOf(model: FormModel<*>): Boolean = model.uid == uid && model::class.qualifiedName == modelType
}
