/*
 * Error carrying the evaluation context and the missing screen name, which is inserted into the
 * message each time it is read.
 */
package com.miviza.extension.widget.flx.error

import org.pritalor.flx.core.error.FlxException
import org.pritalor.flx.core.vm.Ctx

class ScreenNotRegisteredException(ctx: Ctx, private val screenName: String): FlxException(ctx) {
    override val message: String
        get() = "Screen '$screenName' not registered. User function (activate screen) to register a screen"
}
