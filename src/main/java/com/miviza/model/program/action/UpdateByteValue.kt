/*
 * Holds a model id and a Byte value; the generated copy() gives an altered action.
 */
package com.miviza.model.program.action

data class UpdateByteValue(
    val modelId: Int,
    val value: Byte,
) : FormModelAction(modelId)
