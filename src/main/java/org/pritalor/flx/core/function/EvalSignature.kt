/*
 * Declares one signature on the given list with a description string resource and a single
 * argument, named object, of CoreType.ANY.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

val EvalSignature: (MutableList<SignatureSpec>) -> Unit = {
    it.signature {
        description(R.string.desc_eval)
        arg(CoreType.ANY, "object")
    }
}
