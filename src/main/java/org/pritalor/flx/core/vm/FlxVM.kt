package org.pritalor.flx.core.vm

import java.io.PrintStream

/**
 * Runs programs in its ctx: its state (IDLE until started, then STARTED, PAUSED or STOPPED, and
 * IDLE again after a reset), the observers told of each change, and the console that print
 * writes to.
 */
open class FlxVM(val ctx: Ctx) {

    var executionState: ExecutionState = ExecutionState.IDLE
        private set

    private val observers = mutableSetOf<VmObserver>()

    /**
     * The console stream. It is set both as a property and with setOut.
     */
    @set:JvmName("assignOut")
    var out: PrintStream = System.out

    val repl: Repl = Repl(this)

    val isPaused: Boolean
        get() = executionState == ExecutionState.PAUSED

    fun setOut(out: PrintStream) {
        this.out = out
    }

    fun isStopped(): Boolean = executionState == ExecutionState.STOPPED

    fun canStart(): Boolean = executionState == ExecutionState.IDLE

    fun canStop(): Boolean =
        executionState == ExecutionState.STARTED || executionState == ExecutionState.PAUSED

    fun canPause(): Boolean = executionState == ExecutionState.STARTED

    fun canResume(): Boolean = executionState == ExecutionState.PAUSED

    fun addObserver(observer: VmObserver) {
        observers += observer
    }

    fun removeObserver(observer: VmObserver) {
        observers -= observer
    }

    /**
     * Each transition happens only from the states its can* check allows; otherwise nothing
     * changes and no observer is told.
     */
    open fun start() {
        if (canStart()) {
            executionState = ExecutionState.STARTED
            observers.toList().forEach { it.onStarted(this) }
        }
    }

    open fun pause() {
        if (canPause()) {
            // Told while the VM still runs, so that a screen's onPause handler runs: a paused VM
            // runs no code (Ctx.canContinue).
            observers.toList().forEach { it.onPaused(this) }
            executionState = ExecutionState.PAUSED
        }
    }

    open fun resume() {
        if (canResume()) {
            executionState = ExecutionState.STARTED
            observers.toList().forEach { it.onResumed(this) }
        }
    }

    open fun stop() {
        if (canStop()) {
            executionState = ExecutionState.STOPPED
            observers.toList().forEach { it.onStopped(this) }
        }
    }

    /**
     * Back to IDLE, so the VM can start again.
     */
    open fun reset() {
        executionState = ExecutionState.IDLE
    }
}
