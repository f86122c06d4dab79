/*
 * ToArraySpec adds one signature to the given list. ToArraySignature fills it with the
 * desc_to_array description and a single ANY argument named object. The spec object is what
 * callers invoke, and the signature object only fills the builder it is handed.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object ToArraySpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(ToArraySignature)
    }
}

internal object ToArraySignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_to_array)
        builder.arg(CoreType.ANY, "object")
    }
}
