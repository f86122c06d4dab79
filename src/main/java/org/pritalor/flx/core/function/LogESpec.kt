/*
 * Declares the only signature for LogE: one argument named message of CoreType.ANY, so a value of
 * any type can be logged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object LogESpec : (MutableList<SignatureSpec>) -> Unit {

    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_log_e)
            arg(CoreType.ANY, "message")
        }
    }
}
