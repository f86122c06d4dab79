/*
 * Declares the one signature of not on the caller's signature list: a single argument of
 * CoreType.ANY named object, described by a string resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object NotSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_not)
            arg(CoreType.ANY, "object")
        }
    }
}
