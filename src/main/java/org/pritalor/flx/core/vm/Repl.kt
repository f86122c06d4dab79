package org.pritalor.flx.core.vm

import org.pritalor.flx.core.eval

/**
 * Evaluates forms in the VM's ctx, one after the other.
 */
class Repl(private val vm: FlxVM) {

    /**
     * The value of the last form, or Unit when there are none. A return ends the forms with its
     * value, as in Code, and leaves the ctx ready for the next forms.
     */
    fun eval(forms: List<Any?>): Any {
        var result: Any = Unit

        for (form in forms) {
            result = form.eval(vm.ctx)
            if (vm.ctx.isReturned()) {
                result = vm.ctx.returnValue
                vm.ctx.resetReturnState()
                break
            }
        }
        return result
    }
}
