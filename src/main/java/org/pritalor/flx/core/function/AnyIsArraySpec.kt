/*
 * Builds, via signature on the given list, the is-array signature: a description resource and a
 * single ANY argument named object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object AnyIsArraySpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(specs: MutableList<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_any__is_array)
            arg(CoreType.ANY, "object")
        }
    }
}
