/*
 * Declares the addition signature on the spec list it receives, giving it a description resource
 * and a number argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

val additionSignature: (MutableList<SignatureSpec>) -> Unit = {
    signature(it) {
        description(R.string.desc_addition)
        // The VARARG modifier marks this one number argument as repeatable.
        arg(CoreType.NUMBER, "number*", ArgModifier.VARARG)
    }
}
