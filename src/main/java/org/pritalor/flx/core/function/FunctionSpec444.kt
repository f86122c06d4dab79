/*
 * Builds one signature with the signature builder on the given list: a description string
 * resource, then two NUMBER arguments named x and y.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpec444 : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(signatures: List<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_number__pow)
            arg(CoreType.NUMBER, "x")
            arg(CoreType.NUMBER, "y")
        }
    }
}
