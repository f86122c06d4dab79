/*
 * Immutable action carrying a form model, its form index, and the parent id passed on to
 * FormModelAction.
 */
package com.miviza.model.program.action

import com.miviza.model.program.FormModel

data class SetForm(
    val parentModelId: Int,
    val formIndex: Int,
    val formModel: FormModel<*>,
) : FormModelAction(parentModelId)
