/*
 * Double version that holds the model id and new value, both part of the generated equals.
 */
package com.miviza.model.program.action

data class UpdateDoubleValue(
    val modelId: Int,
    val value: Double,
) : FormModelAction(modelId)
