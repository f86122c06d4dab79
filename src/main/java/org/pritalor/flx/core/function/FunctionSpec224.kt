/*
 * Applies two signature blocks to the same incoming SignatureSpec list, one taking a SEQUENCE
 * argument and one a STRING argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val FunctionSpec224: Function1<List<SignatureSpec>, Unit> = {
    signature(it) {
        description(R.string.desc_last_0)
        arg(CoreType.SEQUENCE, "sequence")
    }
    signature(it) {
        description(R.string.desc_last_1)
        arg(CoreType.STRING, "string")
    }
}
