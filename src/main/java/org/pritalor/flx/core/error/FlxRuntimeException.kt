/*
 * Wraps another throwable with a Ctx; the message gives that throwable's class name and message.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.vm.Ctx

class FlxRuntimeException(
    ctx: Ctx,
    private val throwable: Throwable
) : FlxException(ctx) {

    override val message: String
        get() = "${throwable::class.simpleName} : ${throwable.message}"
}
