/*
 * Checks the life cycle of a FlxVM over a bare root context: which state changes reach an
 * observer, that a stopped VM evaluates nothing, and that reset lets it run programs again.
 */
package org.pritalor.flx.core.vm

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.pritalor.flx.Forms
import org.pritalor.flx.Program

class FlxVMTest {

    @Test
    fun stateChangesReachObserversAndStopEndsThePrograms() {
        val ctx = Ctx(null, null)
        val vm = FlxVM(ctx)
        ctx.vm = vm
        val changes = mutableListOf<String>()
        vm.addObserver(object : VmObserver {
            override fun onStarted(vm: FlxVM) { changes += "started" }
            override fun onPaused(vm: FlxVM) { changes += "paused" }
            override fun onResumed(vm: FlxVM) { changes += "resumed" }
            override fun onStopped(vm: FlxVM) { changes += "stopped" }
        })

        // Only changes that take effect are reported. The first pause comes before any start, and
        // the second start finds the VM paused, so neither appears in the list.
        vm.pause()
        vm.start()
        vm.pause()
        vm.start()
        vm.resume()
        vm.stop()
        assertEquals(listOf("started", "paused", "resumed", "stopped"), changes)
        assertEquals(ExecutionState.STOPPED, vm.executionState)

        // A stopped VM runs no form.
        assertEquals(org.pritalor.flx.core.Null, vm.repl.eval(listOf(Program(arrayOf(1)))))
        assertFalse(ctx.canContinue())

        vm.reset()
        // After reset the program runs again and gives the value of its last form, 2.
        assertEquals(2, vm.repl.eval(listOf(Program(Forms("1 2").forms.map { it!! }.toTypedArray()))))
    }
}
