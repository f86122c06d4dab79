/*
 * Applies WhenSpecBuilder to the given SignatureSpec list through the signature extension.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

val WhenSignature = { signature: MutableList<SignatureSpec> ->
    signature.signature(WhenSpecBuilder)
}
