/*
 * Builds, via signature on the given list, the string-is-blank signature: a description resource
 * and one argument named string, declared STRING rather than ANY.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object StringIsBlankSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(specs: MutableList<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_string__is_blank)
            arg(CoreType.STRING, "string")
        }
    }
}
