/*
 * Signals a form rejected as a JSON property value, showing the form rendered through toLiteral.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.Ctx

class InvalidJsonValueException(ctx: Ctx, private val form: Any): FlxException(ctx) {
    override val message: String
        get() = "Not a valid JSON property value: " + toLiteral(form)
}
