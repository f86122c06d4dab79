/*
 * Defines the signature for repeat: a count n and a form, both typed ANY.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType

val RepeatSignature: SignatureSpecs = {
    signature {
        description(R.string.desc_repeat)
        // n is not declared numeric in this signature.
        arg(CoreType.ANY, "n")
        arg(CoreType.ANY, "form")
    }
}
