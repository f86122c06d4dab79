/*
 * Declares a single signature for the is-string function whose only argument, named object, is of
 * CoreType.ANY, so values of any type can be passed.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object AnyIsStringSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_any__is_string)
            arg(CoreType.ANY, "object")
        }
    }
}
