/*
 * Defines the signature for proc: an ARRAY of args followed by a code argument of any type.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType

val ProcSignature: SignatureSpecs = {
    signature {
        description(R.string.desc_proc)
        arg(CoreType.ARRAY, "args")
        arg(CoreType.ANY, "code")
    }
}
