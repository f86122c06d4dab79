/*
 * Configures a builder with its description resource and a single ANY-typed parameter named
 * "message".
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object LogISignature : (SignatureSpecBuilder) -> Unit {

    override operator fun invoke(builder: SignatureSpecBuilder): Unit = with(builder) {
        description(R.string.desc_log_i)
        arg(CoreType.ANY, "message")
    }
}
