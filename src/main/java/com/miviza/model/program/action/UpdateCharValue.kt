/*
 * Pairs a model id with a single Char; both fields feed the generated equals and hashCode.
 */
package com.miviza.model.program.action

data class UpdateCharValue(
    val modelId: Int,
    val value: Char,
) : FormModelAction(modelId)
