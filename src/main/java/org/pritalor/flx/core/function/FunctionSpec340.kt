/*
 * Declares one signature, inside a lambda over a mutable SignatureSpec list, that takes two STRING
 * arguments named string and prefix.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

private val specEntries: MutableList<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_starts_with)
        arg(CoreType.STRING, "string")
        arg(CoreType.STRING, "prefix")
    }
}
