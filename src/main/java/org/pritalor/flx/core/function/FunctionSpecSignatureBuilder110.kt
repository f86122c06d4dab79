/*
 * Fills a signature builder with a description string resource, then declares a NUMBER argument
 * named number followed by an INT argument named n.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpecSignatureBuilder110 : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        
        builder.description(R.string.desc_number__shl)
    
        builder.arg(CoreType.NUMBER, "number")
        
        builder.arg(CoreType.INT, "n")
    
    }
}
