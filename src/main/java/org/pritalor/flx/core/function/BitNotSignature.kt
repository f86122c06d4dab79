/*
 * Declares the bitwise NOT signature: its description resource and one argument named int and
 * typed NUMBER.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object BitNotSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        
        builder.description(R.string.desc_bit_not)
    
        builder.arg(CoreType.NUMBER, "int")
    
    }
}
