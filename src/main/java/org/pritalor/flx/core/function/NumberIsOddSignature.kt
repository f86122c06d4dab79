/*
 * Configures a builder for the is-odd call: a description resource and one argument named integer,
 * typed LONG rather than NUMBER.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object NumberIsOddSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
    with(builder) {
        description(R.string.desc_number__is_odd)
        arg(CoreType.LONG, "integer")
    }
}
}
