/*
 * Declares one call form whose only argument, named form*, accepts any core type and carries the
 * VARARG modifier.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val xorSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_xor)
        arg(CoreType.ANY, "form*", ArgModifier.VARARG)
    }
}
