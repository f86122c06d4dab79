/*
 * Immutable action pairing a model id with a new Long value.
 */
package com.miviza.model.program.action

data class UpdateLongValue(
    val modelId: Int,
    val value: Long
) : FormModelAction(modelId)
