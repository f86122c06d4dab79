/*
 * Lambda with receiver that adds one signature built in place: the atan description and a single
 * NUMBER argument named x.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val AtanSpec: List<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_atan)
        arg(CoreType.NUMBER, "x")
    }
}
