package com.miviza.model.program.action

import com.miviza.model.program.FormModel
import org.pritalor.flx.core.type.ArgSpec

/**
 * [EditAction] to add an argument [FormModel] to [FormModel.ArgFormModel].
 */
data class AddArgForm(
    val parentModelId: Int,
    val argSpec: ArgSpec,
    val argIndex: Int,
    val formModel: FormModel<*>
) : FormModelAction(parentModelId)
