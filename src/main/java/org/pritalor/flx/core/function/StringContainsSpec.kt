/*
 * Defines two overloads for the contains function, both taking a string and a substring as STRING;
 * the second also takes a BOOLEAN isCaseIgnored.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object StringContainsSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_contains_0)
            arg(CoreType.STRING, "string")
            arg(CoreType.STRING, "substring")
        }

        // Built second, so in list order it follows the two-argument form, matching the _0 and _1
        // endings of the description keys.
        signatures.signature {
            description(R.string.desc_contains_1)
            arg(CoreType.STRING, "string")
            arg(CoreType.STRING, "substring")
            arg(CoreType.BOOLEAN, "isCaseIgnored")
        }
    }
}
