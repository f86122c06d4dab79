/*
 * Boolean version of these update actions; modelId is handed to the FormModelAction constructor.
 */
package com.miviza.model.program.action

data class UpdateBooleanValue(
    val modelId: Int,
    val value: Boolean,
) : FormModelAction(modelId)
