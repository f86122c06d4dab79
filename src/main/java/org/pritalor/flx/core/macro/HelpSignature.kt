/*
 * Defines the signature for help: a description resource and one argument of type
 * FUNCTION_FORM_SYMBOL.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType

val HelpSignature: SignatureSpecs = {
    signature {
        description(R.string.desc_help)
        arg(CoreType.FUNCTION_FORM_SYMBOL, "symbol")
    }
}
