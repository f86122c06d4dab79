/*
 * Defines the one signature of code: a localized description and a repeated form* argument of any
 * type.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType

val CodeSignature: SignatureSpecs = {
    signature {
        description(R.string.desc_code)
        arg(CoreType.ANY, "form*", ArgModifier.VARARG)
    }
}
