/*
 * Signals a string formatting failure, putting the caller's description after a fixed label.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.vm.Ctx

class StringFormatException(ctx: Ctx, private val description: String): FlxException(ctx) {
    override val message: String
        get() = "String format exception: $description"
}
