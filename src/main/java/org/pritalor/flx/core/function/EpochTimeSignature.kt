/*
 * Declares one signature on the given list that has only a description string resource and no
 * arguments.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

val EpochTimeSignature: (MutableList<SignatureSpec>) -> Unit = {
    it.signature {
        description(R.string.desc_epoch_time)
    }
}
