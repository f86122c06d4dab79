/*
 * Declares one signature through the signature builder on the passed list, with its text taken
 * from a string resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object StringReplaceCharSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_string__replace_char)
            arg(CoreType.STRING, "string")
            // oldChar and newChar are both CHAR and come after the STRING, in that order.
            arg(CoreType.CHAR, "oldChar")
            arg(CoreType.CHAR, "newChar")
        }
    }
}
