/*
 * Builder block declaring one signature: a description string resource and a single SEQUENCE-typed
 * argument named sequence.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val SequenceFirstSignatureSpec: SignatureSpecBuilder.() -> Unit = {
    description(
        stringResId = R.string.desc_sequence__first
    )
    arg(
        type = CoreType.SEQUENCE,
        name = "sequence"
    )
}
