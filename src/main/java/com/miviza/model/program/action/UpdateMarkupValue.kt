/*
 * Immutable action pairing a model id with new markup string text.
 */
package com.miviza.model.program.action

data class UpdateMarkupValue(
    val modelId: Int,
    val value: String
) : FormModelAction(modelId)
