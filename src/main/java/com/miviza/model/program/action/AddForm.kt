package com.miviza.model.program.action

import com.miviza.model.program.FormModel

/**
 * [EditAction] to add a [FormModel] to [ListModel].
 */
data class AddForm(
    val parentModelId: Int,
    val formIndex: Int,
    val formModel: FormModel<*>
) : FormModelAction(parentModelId)
