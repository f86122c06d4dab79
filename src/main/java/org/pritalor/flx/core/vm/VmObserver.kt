package org.pritalor.flx.core.vm

/**
 * Told of each change of a VM's state, after the change.
 */
interface VmObserver {

    fun onStarted(vm: FlxVM)

    fun onPaused(vm: FlxVM)

    fun onResumed(vm: FlxVM)

    fun onStopped(vm: FlxVM)
}
