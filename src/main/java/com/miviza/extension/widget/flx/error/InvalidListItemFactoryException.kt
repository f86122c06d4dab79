/*
 * Error carrying the evaluation context for a list item callback that yields no widget.
 */
package com.miviza.extension.widget.flx.error

import org.pritalor.flx.core.error.FlxException
import org.pritalor.flx.core.vm.Ctx

class InvalidListItemFactoryException(ctx: Ctx): FlxException(ctx) {
    override val message: String
        get() = "The callback for creating list item widgets is invalid: It does not create any Widget."
}
