package com.miviza.model.program.action

/**
 * [EditAction] to delete the [FormModel] at [formIndex] from the model specified by
 * [parentModelId].
 */
data class DeleteForm(
    val parentModelId: Int,
    val formIndex: Int
) : FormModelAction(parentModelId)
