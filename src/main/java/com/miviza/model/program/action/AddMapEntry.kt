package com.miviza.model.program.action

/**
 * [EditAction] to add a [FormModel.EntryFormModel] to the [FormModel.MapFormModel] specified by
 * [parentModelId].
 */
data class AddMapEntry(val parentModelId: Int) : FormModelAction(parentModelId)
