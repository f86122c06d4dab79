/*
 * Declares the one signature of the null check on the caller's signature list: a single
 * CoreType.ANY argument named object, with its own description resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object AnyIsNullSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_any__is_null)
            arg(CoreType.ANY, "object")
        }
    }
}
