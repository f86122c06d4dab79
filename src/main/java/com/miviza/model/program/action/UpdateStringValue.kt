/*
 * Immutable action pairing a model id with a new string value.
 */
package com.miviza.model.program.action

data class UpdateStringValue(
    val modelId: Int,
    val value: String
) : FormModelAction(modelId)
