/*
 * Int value update keyed by a model id, which FormModelAction receives as its argument.
 */
package com.miviza.model.program.action

data class UpdateIntValue(
    val modelId: Int,
    val value: Int,
) : FormModelAction(modelId)
