/*
 * Adds to a signature list the one signature that StringTrimEndSignature builds.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val StringTrimEndSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature(StringTrimEndSignature)
}
