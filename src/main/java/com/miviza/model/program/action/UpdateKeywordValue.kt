/*
 * Holds keyword text as a String, with the model id forwarded to FormModelAction.
 */
package com.miviza.model.program.action

data class UpdateKeywordValue(
    val modelId: Int,
    val value: String,
) : FormModelAction(modelId)
