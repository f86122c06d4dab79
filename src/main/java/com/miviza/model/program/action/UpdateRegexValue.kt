/*
 * Immutable action pairing a model id with a new regex string.
 */
package com.miviza.model.program.action

data class UpdateRegexValue(
    val modelId: Int,
    val value: String
) : FormModelAction(modelId)
