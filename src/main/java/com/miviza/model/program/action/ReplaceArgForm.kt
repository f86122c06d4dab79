package com.miviza.model.program.action

import com.miviza.model.program.FormModel

/**
 * Data class [FormModelAction] subclass created when an arg form is replaced.
 *
 * @property [parentModelId] The id of the `parentModel`.
 */
data class ReplaceArgForm(
    val parentModelId: Id,
    val formModel: FormModel<*>
) : FormModelAction(parentModelId)
