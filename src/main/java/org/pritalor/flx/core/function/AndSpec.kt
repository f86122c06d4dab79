/*
 * Appends one signature, described by desc_and, to the list it runs on; that list must be mutable,
 * since signature() casts it before adding.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val AndSpec: List<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_and)
        arg(CoreType.ANY, "form*", ArgModifier.VARARG)
    }
}
