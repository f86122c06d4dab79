package org.pritalor.flx.core.vm

import org.pritalor.flx.core.eval

/**
 * Evaluates forms in the VM's ctx, one after the other.
 */
class Repl(private val vm: FlxVM) {

    /**
     * The value of the last form, or Unit when there are none.
     */
    fun eval(forms: List<Any?>): Any {
        var result: Any = Unit

        for (form in forms) {
            result = form.eval(vm.ctx)
        }
        return result
    }
}
