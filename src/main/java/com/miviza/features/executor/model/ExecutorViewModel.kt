/*
 * Drives the execution of one applet project and publishes what happens to the UI through
 * observables. initializeExecution must run first: it loads the project, has ExecutionManager
 * build a context and VM, validates once and sets the menu state to IDLE. The start, pause, stop
 * and restart methods move the VM between states and publish the new state. The first start builds
 * the program in executeApplet and evaluates it in the VM's REPL, sending its console output to
 * consoleTextObservable. The VM reports exceptions back through onException, and validation
 * results go out on validationDataObservable.
 */
package com.miviza.features.executor.model

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.miviza.extension.android.flx.vm.AndroidCtx
import com.miviza.extension.android.flx.vm.ExceptionObserver
import com.miviza.extension.widget.flx.ScreenContext
import com.miviza.extension.widget.flx.ScreenProgram
import com.miviza.extension.widget.flx.vm.FlxScreenVM
import com.miviza.features.executor.logic.ExecutionManager
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.program.FormContext
import com.miviza.model.program.error.ProgramValidationData
import com.miviza.model.program.project.AppletProject
import com.miviza.util.ConsolePrintStream
import org.pritalor.api.livedata.ValueObservable
import org.pritalor.flx.Flx
import org.pritalor.flx.core.error.FlxException
import org.pritalor.flx.core.vm.ExecutionState
import org.pritalor.flx.core.vm.FlxVM
import org.pritalor.flx.core.vm.VmObserver
import org.koin.core.component.KoinComponent

class ExecutorViewModel : ViewModel(), ExceptionObserver, VmObserver, KoinComponent {

    /**
     * Assigned only by initializeExecution when the project exists.
     */
    private lateinit var appletProject: AppletProject

    val consoleTextObservable = MutableLiveData<String>()
    val exceptionsObservable = MutableLiveData<List<Exception>>()
    val optionMenuStateObservable = ValueObservable<ExecutionState>()
    val validationDataObservable = ValueObservable<ProgramValidationData>()

    /**
     * Not created here: it is read back from Flx.ctx after setupExecutionContext, and is replaced
     * on each restart.
     */
    lateinit var vm: FlxScreenVM

    /**
     * Resolved from Koin on first use, without locking.
     */
    private val executionManager: ExecutionManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ExecutionManager>()
    }

    private val projectManager: ProjectManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ProjectManager>()
    }

    /**
     * Decides whether executeApplet validates again; initializeExecution sets it to true, so
     * restarts never re-validate.
     */
    private var isValidated: Boolean = false
    private lateinit var androidCtx: AndroidCtx
    private lateinit var context: Context
    private var screenContext: ScreenContext? = null

    /**
     * Starts as VALID and is replaced by initializeExecution's validation or by a creation failure
     * in executeApplet.
     */
    private var validationData = ProgramValidationData.VALID

    /**
     * Runs only from startExecution, right after vm.start(). Validation is skipped when it already
     * ran, either in the caller or in initializeExecution, which published its errors.
     */
    private fun executeApplet() {
        val applet = appletProject.appletModel

        // Unlike the context in initializeExecution, this one carries no projectContext.
        val formContext = FormContext(vm, viewContext = context)

        this.validationData = if (isValidated) {
            validationData
        } else {
            applet.validate(formContext)
            formContext.validationData
        }

        if (!validationData.hasErrors()) {
            // A creation failure is published and stored, so isProjectExecutable turns false.
            val (program, validationData) = executionManager.createProgram(applet, androidCtx)
            // The program is null only when creation failed, and its errors come back in the pair.
            if (program != null) {
                if (program is ScreenProgram) {
                    // Only a ScreenProgram receives the screen context; other programs run without
                    // it.
                    screenContext?.let { program.screenContext = it }
                }
                // Print output is wrapped with PREFIX_PRINT, so println("hi") posts "print:hi\n".
                // setValue requires the main thread.
                vm.out = object : ConsolePrintStream() {
                    override fun print(string: String) {
                        consoleTextObservable.setValue(String.format(PREFIX_PRINT, string))
                    }

                    override fun println(string: String) {
                        consoleTextObservable.setValue(String.format(PREFIX_PRINT, string + "\n"))
                    }
                }
                // The program is evaluated as a one-element list in the VM's REPL.
                vm.repl.eval(listOf(program))
            } else {
                this.validationData = validationData
                validationDataObservable.set(validationData)
            }
        } else if (!isValidated) {
            validationDataObservable.set(formContext.validationData)
        }
    }

    internal fun projectExists(projectId: Long): Boolean = projectManager.hasProject(projectId)

    /**
     * An unknown project makes this a no-op and leaves vm uninitialized, so the execution methods
     * then throw. Without a screenContext the VM runs on the activity of the given context.
     */
    @JvmOverloads
    fun initializeExecution(
            projectId: Long,
            isValidated: Boolean,
            context: Context,
            screenContext: ScreenContext? = null
    ) {
        this.context = context
        if (projectManager.hasProject(projectId)) {
            appletProject = projectManager.getProject(projectId) as AppletProject
            this.isValidated = isValidated
            this.screenContext = screenContext
            // Falls back to casting context to Activity, which throws for any other context.
            androidCtx = executionManager.setupExecutionContext(this.screenContext?.activity ?: context as Activity, this, this)
            vm = Flx.ctx.vm as FlxScreenVM

            if (!isValidated) {
                val applet = appletProject.appletModel
                val formContext = FormContext(vm, viewContext = context, projectContext = appletProject.context)
                applet.validate(formContext)
                formContext.validationData.updateIssuesIndexes()
                this.isValidated = true
                this.validationData = formContext.validationData
                // Only errors are published, so a clean validation stays silent.
                if (validationData.hasErrors()) {
                    validationDataObservable.set(formContext.validationData)
                }
            }
            optionMenuStateObservable.set(ExecutionState.IDLE)
        }
    }

    override fun onException(exception: FlxException) {
        // Each exception replaces the list with a single-element list instead of adding to it.
        exceptionsObservable.value = listOf(exception)
    }

    /**
     * The lifecycle callbacks do nothing; the command methods update the menu state themselves.
     */
    override fun onStarted(vm: FlxVM) {}

    override fun onPaused(vm: FlxVM) {}

    override fun onResumed(vm: FlxVM) {}

    override fun onStopped(vm: FlxVM) {}

    /**
     * The program ends with its screen: the runtime closed, or the editor's program screen left.
     */
    override fun onCleared() {
        if (this::vm.isInitialized) vm.stop()
    }

    fun startExecution() {
        val executionState = vm.executionState

        // Only IDLE or PAUSED can start, and any other state returns without publishing.
        if (vm.executionState != ExecutionState.IDLE && vm.executionState != ExecutionState.PAUSED) {
            return
        }

        // IDLE runs the program from scratch, while PAUSED only resumes it and does not evaluate
        // it again.
        if (executionState == ExecutionState.IDLE) {
            vm.start()
            executeApplet()
        } else {
            vm.resume()
        }
        // Set after the transition, since the menu is set up from the VM's state.
        optionMenuStateObservable.set(ExecutionState.STARTED)
    }

    fun pauseExecution() {
        if (vm.executionState == ExecutionState.STARTED) {
            vm.pause()
            optionMenuStateObservable.set(ExecutionState.PAUSED)
        }
    }

    /**
     * Always returns true. It acts only when STOPPED and leaves the new VM idle, so startExecution
     * must still be called.
     */
    fun restartExecution(): Boolean {
        if (vm.executionState == ExecutionState.STOPPED) {
            // A fresh context and VM, so that the next start runs the program anew.
            initializeExecution(appletProject.uid, isValidated, context, screenContext)
        }
        return true
    }

    fun stopExecution(): Boolean {
        // Stopping from IDLE or STOPPED does nothing.
        if (vm.executionState == ExecutionState.PAUSED || vm.executionState == ExecutionState.STARTED) {
            vm.stop()
            optionMenuStateObservable.set(ExecutionState.STOPPED)
        }
        return true
    }

    /**
     * Before any validation this is false even though validationData is still VALID.
     */
    fun isProjectExecutable(): Boolean = isValidated && !validationData.hasErrors()

    /**
     * These checks delegate to the VM's own rules.
     */
    fun canStartExecution(): Boolean = vm.canStart()

    fun canStopExecution(): Boolean = vm.canStop()

    fun canPauseExecution(): Boolean = vm.canPause()

    fun canResumeExecution(): Boolean = vm.canResume()

    fun isExecutionStopped(): Boolean = vm.isStopped()

    fun getExecutionState(): ExecutionState = vm.executionState

    companion object {
        /**
         * The format pattern: each piece of output replaces %s after the prefix.
         */
        const val PREFIX_PRINT = "print:%s"
    }
}
