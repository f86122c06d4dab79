/*
 * Immutable action pairing a model id with a new name string.
 */
package com.miviza.model.program.action

data class UpdateModelName(
    val modelId: Int,
    val name: String
) : FormModelAction(modelId)
