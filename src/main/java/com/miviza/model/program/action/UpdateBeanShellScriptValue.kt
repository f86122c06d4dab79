/*
 * Carries a model id and the script as a plain String; the generated equals compares both fields.
 */
package com.miviza.model.program.action

data class UpdateBeanShellScriptValue(
    val modelId: Int,
    val value: String,
) : FormModelAction(modelId)
