/*
 * Declares one call form taking three strings, in order the source string, the substring and its
 * replacement, with one description resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

private val replaceSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_string__replace)
        arg(CoreType.STRING, "string")
        arg(CoreType.STRING, "substring")
        arg(CoreType.STRING, "replacement")
    }
}
