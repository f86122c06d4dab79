/*
 * Configures a signature builder by setting the log_w description resource and adding a single ANY
 * argument named message.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object LogWArg : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_log_w)
    it.arg(CoreType.ANY, "message")
}
