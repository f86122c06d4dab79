package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.project.ProjectContext
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * [AtomFormModel] is an abstract [FormModel] implementation for types
 * of [FormModel]s which do not consist of other [FormModel]s.
 *
 * @constructor Creates a new instance of [AtomFormModel].
 * @param uid An [Int] that specifies the unique identifier [uid] assigned to the created instance.
 * @param modifiers A [Short] that specifies the value of the [modifiers] property
 *   assigned to the created instance. The default value is `254`.
 */
abstract class AtomFormModel<F : Any>(
    uid: Int,
    modifiers: Short = DEFAULT_MODIFIERS
) : FormModel<F>(uid, modifiers) {

    /**
     * With no child models to forward the action to, the default returns this same instance.
     * Models accepting edits override it.
     */
    override fun reduce(context: ProjectContext, action: EditAction): FormModel<F> = this
}
