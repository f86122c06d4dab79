/*
 * Reports a value not accepted as a Bundle property, shown in literal form through toLiteral.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.Ctx

class InvalidBundleValueException(
    ctx: Ctx,
    private val form: Any
) :
    FlxException(ctx) {

    override val message: String
        get() = "Not a valid Bundle property value: ${form.toLiteral()}"
}
