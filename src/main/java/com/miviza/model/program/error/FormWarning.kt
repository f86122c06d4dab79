/*
 * A validation warning pairing a warning id and its format arguments with the model concerned.
 */
package com.miviza.model.program.error

import com.miviza.api.project.error.ModelWarning
import com.miviza.model.program.FormModel

class FormWarning(
    val id: FormWarningId,
    model: FormModel<*>,
    vararg errorArgs: Any?,
) : ModelWarning<FormModel<*>>(model, *errorArgs) {

    /**
     * Must be assigned before it is read, otherwise an UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var containerModel: FormModel<*>

    override val description: String
        get() = id.getDescription(*errorArgs)
}
