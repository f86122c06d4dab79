/*
 * Lambda with receiver that adds one signature built in place: the asin description and a single
 * NUMBER argument named x.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val AsinSpec: List<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_asin)
        arg(CoreType.NUMBER, "x")
    }
}
