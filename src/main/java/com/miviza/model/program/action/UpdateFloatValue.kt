/*
 * Float version of the update actions; modelId is passed on to FormModelAction.
 */
package com.miviza.model.program.action

data class UpdateFloatValue(
    val modelId: Int,
    val value: Float,
) : FormModelAction(modelId)
