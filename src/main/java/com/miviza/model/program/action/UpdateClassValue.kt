/*
 * The class value is held as a plain String, with the model id passed up to FormModelAction.
 */
package com.miviza.model.program.action

data class UpdateClassValue(
    val modelId: Int,
    val value: String,
) : FormModelAction(modelId)
