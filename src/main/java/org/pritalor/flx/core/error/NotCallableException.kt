/*
 * Signals an attempt to call a value that cannot be called, rendering the value with toLiteral.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.vm.Ctx

class NotCallableException(ctx: Ctx, private val value: Any): FlxException(ctx) {
    override val message: String
        get() = "Value '" + toLiteral(value) + "' is not callable."
}
