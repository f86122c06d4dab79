/*
 * Builds one signature with the signature builder on the given list: a description string
 * resource, then a STRING argument and a NUMBER argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpec440 : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(signatures: List<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_string__char_at)
            arg(CoreType.STRING, "string")
            arg(CoreType.NUMBER, "index")
        }
    }
}
