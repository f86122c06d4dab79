/*
 * Holds comment text as a String, keyed by the model id that is forwarded to FormModelAction.
 */
package com.miviza.model.program.action

data class UpdateCommentValue(
    val modelId: Int,
    val value: String,
) : FormModelAction(modelId)
