/*
 * Evaluates forms in order and returns the last value, stopping early on a return or when the
 * context says it cannot continue.
 */
package org.pritalor.flx.core

import org.pritalor.flx.core.error.FlxException
import org.pritalor.flx.core.error.FlxRuntimeException
import org.pritalor.flx.core.vm.Ctx

open class Code(
        private val forms: Array<Any>) : EvaluableObject() {

    var name: String = ""

    override fun eval(ctx: Ctx): Any {
        var retval: Any = Null
        try {
            for (form in forms) {
                // Checked before each form, so a return set by the previous form ends the loop
                // with the return value and clears the return state.
                if (ctx.isReturned()) {
                    retval = ctx.returnValue
                    ctx.resetReturnState()
                    break
                }
                if (ctx.canContinue()) {
                    retval = form.eval(ctx)
                } else {
                    retval = Null
                    break
                }

            }
        } catch (e: FlxException) {
            // Errors go to the context; retval keeps the last completed form's value.
            ctx.onException(e)
        } catch (e: Exception) {
            ctx.onException(FlxRuntimeException(ctx, e))
        }
        return retval
    }

    override fun toString(): String {
        val builder = StringBuilder()

        for (form in forms) {
            if (builder.isNotEmpty()) {
                builder.append(' ')
            }
            builder.append(form.toLiteral())
        }

        return "[code: $builder]"
    }
}
