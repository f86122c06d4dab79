package com.miviza.model.program.action

import com.miviza.model.program.FormModel

/**
 * Data class [FormModelAction] subclass created when a [FormModel] is replaced in a line.
 *
 * @property [lineModel] The id of the line model to which the replace action applies
 */
data class ReplaceForm(
    val lineModel: Id,
    val formIndex: Int,
    val formModel: FormModel<*>
) : FormModelAction(lineModel)
