/*
 * Sets the map description, then declares function and sequence arguments of type ANY, followed by
 * a VARARG argument named sequence*.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier.VARARG
import org.pritalor.flx.core.type.CoreType.ANY

internal val MapSpecBuilder = { builder: SignatureSpecBuilder ->
    builder.description(R.string.desc_map)
    builder.arg(ANY, "function")
    builder.arg(ANY, "sequence")
    builder.arg(ANY, "sequence*", VARARG)
}
