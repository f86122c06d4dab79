/*
 * Defines the NumberInc signature inline: signature gets the list plus a builder block that sets
 * the description and one NUMBER argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val NumberIncSpec: Function1<List<SignatureSpec>, Unit> = {
    signature(it) {
        description(R.string.number__desc_inc)
        arg(CoreType.NUMBER, "number")
    }
}
