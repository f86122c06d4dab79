/*
 * The color arrives as a raw Int, next to the model id given to FormModelAction.
 */
package com.miviza.model.program.action

data class UpdateColorValue(
    val modelId: Int,
    val value: Int,
) : FormModelAction(modelId)
