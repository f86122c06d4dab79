/*
 * Defines two substring overloads over a STRING argument: one with only a LONG start, the other
 * with both LONG start and end.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object StringSubstringSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_substring_0)
            arg(CoreType.STRING, "string")
            arg(CoreType.LONG, "start")
        }

        // Built second, after the start-only form, so list order matches the _0 and _1 endings of
        // the description keys.
        signatures.signature {
            description(R.string.desc_substring_1)
            arg(CoreType.STRING, "string")
            arg(CoreType.LONG, "start")
            arg(CoreType.LONG, "end")
        }
    }
}
