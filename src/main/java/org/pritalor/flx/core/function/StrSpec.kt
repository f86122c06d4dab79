/*
 * Declares the str signature inline on the receiver list: a description resource and one ANY
 * argument named object, marked VARARG as its only argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val StrSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_str)
        arg(CoreType.ANY, "object", ArgModifier.VARARG)
    }
}
