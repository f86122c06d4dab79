/*
 * Declares one signature on the given list with a description string resource and a single string
 * argument named string.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

val EvalStringSignature: (MutableList<SignatureSpec>) -> Unit = {
    it.signature {
        description(R.string.desc_eval_string)
        arg(CoreType.STRING, "string")
    }
}
