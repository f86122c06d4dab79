/*
 * Declares the bitwise AND signature: its description resource, then two NUMBER arguments, both
 * named number, in that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object BitAndSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        
        builder.description(R.string.desc_bit_and)
    
        builder.arg(CoreType.NUMBER, "number")
        
        builder.arg(CoreType.NUMBER, "number")
    
    }
}
