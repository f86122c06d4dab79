/*
 * Immutable action pairing a model id with a new symbol string.
 */
package com.miviza.model.program.action

data class UpdateSymbolValue(
    val modelId: Int,
    val value: String
) : FormModelAction(modelId)
