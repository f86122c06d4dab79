/*
 * Declares one call form taking a string and a number n, described by its own string resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

private val repeatSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_string__repeat)
        arg(CoreType.STRING, "string")
        arg(CoreType.NUMBER, "n")
    }
}
