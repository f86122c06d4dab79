/*
 * Collects the outcome of one validation pass. onError and onWarning build a FormError or
 * FormWarning, append it to validationData and return it, while collectObjectDeclaration gathers
 * declarations into a list. The same context object is passed through model validate calls, so
 * everything accumulates in the lists it was constructed with.
 */
package com.miviza.model.program

import android.content.Context
import com.miviza.model.program.error.FormError
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.error.FormWarning
import com.miviza.model.program.error.FormWarningId
import com.miviza.model.program.error.ProgramValidationData
import com.miviza.model.program.project.ProjectContext
import org.pritalor.flx.core.`object`.ObjectDeclaration
import org.pritalor.flx.core.vm.FlxVM

/**
 * Data class that defines the context in which form validation operations are performed.
 *
 * @property vm A reference to the [FlxVM] instance.
 */
data class FormContext(
    val vm: FlxVM,
    val validationData: ProgramValidationData = ProgramValidationData(),
    val projectContext: ProjectContext? = null,
    val viewContext: Context? = null,
    val objectDeclarations: MutableList<ObjectDeclaration> = mutableListOf()
) {

    /**
     * Declared outside the constructor, so it is not part of equals, hashCode or copy and starts
     * false in every copy.
     */
    var isScreenProgram: Boolean = false

    fun collectObjectDeclaration(objectDeclaration: ObjectDeclaration) {
        objectDeclarations.add(objectDeclaration)
    }

    fun onError(id: FormErrorId, model: FormModel<*>, vararg args: Any?): FormError {
        val error = FormError(id, model, *args)
        validationData.errors.add(error)
        return error
    }

    fun onWarning(id: FormWarningId, model: FormModel<*>, vararg args: Any?): FormWarning {
        val warning = FormWarning(id, model, *args)
        validationData.warnings.add(warning)
        return warning
    }

    fun hasObjectDeclaration(objectModelUid: Int): Boolean = projectContext!!.hasObjectDeclaration(objectModelUid)
}
