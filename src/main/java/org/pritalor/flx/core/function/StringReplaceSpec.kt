/*
 * Declares one signature of three STRING arguments, string, substring and replacement. It has the
 * same shape as the first-occurrence spec but its own description resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object StringReplaceSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_string__replace)
            arg(CoreType.STRING, "string")
            arg(CoreType.STRING, "substring")
            arg(CoreType.STRING, "replacement")
        }
    }
}
