/*
 * ToBooleanSpec adds one signature to the given list. ToBooleanSignature fills it with the
 * desc_to_boolean description and a single ANY argument named object. The spec is the entry point,
 * and the signature object only fills the builder it receives.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object ToBooleanSpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(ToBooleanSignature)
    }
}

internal object ToBooleanSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_to_boolean)
        builder.arg(CoreType.ANY, "object")
    }
}
