/*
 * Declares the concatenate signature inline. It has its own description resource but the same
 * single VARARG ANY argument named object as StrSpec.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val StringConcatenateSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_string__concatenate)
        arg(CoreType.ANY, "object", ArgModifier.VARARG)
    }
}
