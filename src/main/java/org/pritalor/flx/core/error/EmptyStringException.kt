/*
 * Exception carrying its Ctx whose message reports an empty string error.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.core.vm.Ctx

class EmptyStringException(ctx: Ctx) : FlxException(ctx) {

    override val message: String
        get() = "Empty string error."

}
