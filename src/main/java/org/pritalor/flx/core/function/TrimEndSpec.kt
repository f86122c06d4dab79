/*
 * Declares one call form taking a single string argument, described by the trimEnd description
 * resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

private val trimEndSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_string__trimEnd)
        arg(CoreType.STRING, "string")
    }
}
