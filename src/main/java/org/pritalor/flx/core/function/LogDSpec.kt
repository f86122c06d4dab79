/*
 * Builds, via signature on the given list, the LogD signature: a description resource and one
 * argument named message, declared ANY.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object LogDSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(specs: MutableList<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_log_d)
            arg(CoreType.ANY, "message")
        }
    }
}
