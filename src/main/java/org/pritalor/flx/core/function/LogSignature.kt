/*
 * Delegates to a lambda whose it is the builder: the desc_log text, then NUMBER arguments x and
 * base.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object LogSignature : (SignatureSpecBuilder) -> Unit by ({
    it.description(R.string.desc_log)
    it.arg(CoreType.NUMBER, "x")
    it.arg(CoreType.NUMBER, "base")
})
