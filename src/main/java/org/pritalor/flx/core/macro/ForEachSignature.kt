/*
 * Defines the signature for for-each, taking symbol, sequence and form in that order.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType

val ForEachSignature: SignatureSpecs = {
    signature {
        description(R.string.desc_for_each)
        arg(CoreType.SYMBOL, "symbol")
        // Typed ANY, so this signature places no restriction on what sequence is.
        arg(CoreType.ANY, "sequence")
        arg(CoreType.ANY, "form")
    }
}
