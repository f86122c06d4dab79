/*
 * Immutable action pairing a model id with a title and text.
 */
package com.miviza.model.program.action

data class UpdateTodo(
    val modelId: Int,
    val title: String,
    val text: String
) : FormModelAction(modelId)
