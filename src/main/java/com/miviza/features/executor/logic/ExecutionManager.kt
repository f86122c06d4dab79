/*
 * Turns a code model into a runnable Program and builds the runtime context it runs in.
 * setupExecutionContext wires a new FlxCtx, AndroidCtx and FlxScreenVM to one another and makes
 * the FlxCtx the global Flx.ctx. createProgram then validates the model in a FormContext built
 * from that AndroidCtx. Only when no errors are found does it create the program and attach it to
 * the AndroidCtx's parent. createProgram expects an AndroidCtx that has a parent, such as the one
 * setupExecutionContext returns.
 */
package com.miviza.features.executor.logic

import android.app.Activity
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.android.flx.vm.ExceptionObserver
import com.miviza.extension.android.flx.vm.FlxCtx
import com.miviza.extension.widget.flx.vm.FlxScreenVM
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.program.CodeModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.FormModel
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.error.ProgramValidationData
import org.pritalor.flx.Flx
import org.pritalor.flx.Program
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.vm.VmObserver

internal class ExecutionManager(val projectManager: ProjectManager) {

    /**
     * The program is null whenever validation finds errors or creation throws. On success the
     * second value is ProgramValidationData.VALID, not the form context's own data.
     */
    fun createProgram(
            programModel: CodeModel,
            androidCtx: AndroidCtx
    ): Pair<Program?, ProgramValidationData> {
        val formContext = FormContext(
                androidCtx.flxVm,
                viewContext = androidCtx.activity,
                projectContext = projectManager.activeProjectContext
        )

        var program: Program? = null
        var validationData: ProgramValidationData = ProgramValidationData.VALID

        programModel.validate(formContext)

        // Creation is attempted only on a model whose validation reported no errors.
        if (!formContext.validationData.hasErrors()) {
            try {
                // A failed cast, or a missing parent on the next line, also lands in the catch and
                // is reported as EXECUTABLE_GENERATION_FAILED.
                val createdProgram = programModel.createForm(formContext) as Program
                program = createdProgram
                androidCtx.parent!!.program = createdProgram
                createdProgram.setObjectDeclarations(formContext.objectDeclarations)
            } catch (exception: Exception) {
                formContext.onError(
                        FormErrorId.EXECUTABLE_GENERATION_FAILED,
                        programModel as FormModel<Code>,
                        exception.message ?: exception::class.qualifiedName!!
                )
                validationData = formContext.validationData
            }
        } else {
            validationData = formContext.validationData
        }
        return Pair(program, validationData)
    }

    fun setupExecutionContext(
            activity: Activity,
            vmObserver: VmObserver,
            exceptionObserver: ExceptionObserver
    ): AndroidCtx {
        val flxCtx = FlxCtx(activity)
        val androidCtx = AndroidCtx(parent = flxCtx)
        // The VM is bound to the AndroidCtx from the start, and the context then points back to it
        // further down.
        val flxVm = FlxScreenVM(androidCtx)

        flxVm.addObserver(vmObserver)

        // Flx is reset before the new context is installed, and ExecutorViewModel reads its VM
        // back through Flx.ctx.vm.
        Flx.reset()
        Flx.ctx = flxCtx

        flxCtx.exceptionObserver = exceptionObserver
        flxCtx.vm = flxVm
        androidCtx.vm = (flxVm)
        return androidCtx
    }
}
