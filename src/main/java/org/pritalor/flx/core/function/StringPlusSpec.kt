/*
 * Adds to a signature list one signature, described by desc_string__plus, that takes a STRING
 * argument and then an ANY argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val StringPlusSpec: List<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_string__plus)
        arg(CoreType.STRING, "string")
        arg(CoreType.ANY, "any")
    }
}
