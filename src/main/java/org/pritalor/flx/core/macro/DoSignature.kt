/*
 * Has the same argument shape as CodeSignature, a repeated form* of any type, and differs only in
 * its description resource.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType

val DoSignature: SignatureSpecs = {
    signature {
        description(R.string.desc_do)
        arg(CoreType.ANY, "form*", ArgModifier.VARARG)
    }
}
