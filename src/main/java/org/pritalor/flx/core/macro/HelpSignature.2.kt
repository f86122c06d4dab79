/*
 * Applies HelpSpecBuilder to the given SignatureSpec list through the signature extension.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val HelpSignature = { signature: MutableList<SignatureSpec> ->
    signature.signature(HelpSpecBuilder)
}
