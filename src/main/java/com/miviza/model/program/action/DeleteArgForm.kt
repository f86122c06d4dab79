package com.miviza.model.program.action

import com.miviza.model.program.FormModel

/**
 * [EditAction] to delete specific [FormModel] from [FormModel.ArgFormModel].
 */
data class DeleteArgForm(
    val parentModelId: Int,
    val formModel: FormModel<*>
) : FormModelAction(parentModelId)
