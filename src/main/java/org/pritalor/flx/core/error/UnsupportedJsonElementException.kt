/*
 * Signals a Gson JsonElement that cannot be converted, putting the element's string form in the
 * message.
 */
package org.pritalor.flx.core.error

import com.google.gson.JsonElement
import org.pritalor.flx.core.vm.Ctx

class UnsupportedJsonElementException(ctx: Ctx, private val jsonElement: JsonElement): FlxException(ctx) {
    override val message: String
        get() = "Unsupported JSON element: $jsonElement"
}
