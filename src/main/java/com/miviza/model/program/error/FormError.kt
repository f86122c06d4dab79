/*
 * A validation error pairing an error id and its format arguments with the model at fault.
 */
package com.miviza.model.program.error

import com.miviza.api.project.error.ModelError
import com.miviza.model.program.FormModel

class FormError(
    val id: FormErrorId,
    model: FormModel<*>,
    vararg errorArgs: Any?,
) : ModelError<FormModel<*>>(model, *errorArgs) {

    /**
     * Must be assigned before it is read, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var containerModel: FormModel<*>

    /**
     * The description is formatted again on every read from the stored arguments.
     */
    override val description: String
        get() = id.getDescription(*errorArgs)
}
