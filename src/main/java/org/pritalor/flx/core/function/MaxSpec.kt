/*
 * Declares the one signature of max on the caller's signature list: a single NUMBER parameter
 * marked VARARG, so one declared parameter stands for a run of numbers.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object MaxSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_max)
            // The VARARG modifier, not the asterisk in the label, marks the parameter as
            // repeating.
            arg(CoreType.NUMBER, "number*", ArgModifier.VARARG)
        }
    }
}
