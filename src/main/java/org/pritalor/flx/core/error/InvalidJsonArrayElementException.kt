/*
 * Signals a form that cannot become a JSON array element, showing the form rendered through
 * toLiteral.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.Ctx

class InvalidJsonArrayElementException(ctx: Ctx, private val form: Any): FlxException(ctx) {
    override val message: String
        get() = "Not a valid JSON array element:  " + toLiteral(form)
}
