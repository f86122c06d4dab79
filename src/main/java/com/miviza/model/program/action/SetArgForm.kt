package com.miviza.model.program.action

import com.miviza.model.program.FormModel
import org.pritalor.flx.core.type.ArgSpec

/**
 * Data class [FormModelAction] subclass created when an arg form is assigned at some index
 * location.
 *
 * @property [parentModelId] The id of the `parentModel`.
 */
data class SetArgForm(
    val parentModelId: Id,
    val argSpec: ArgSpec,
    val argIndex: Int,
    val formModel: FormModel<*>
) : FormModelAction(parentModelId)
