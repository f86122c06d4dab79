/*
 * Configures a builder for the NumberInv call: it sets the desc_number__inv description resource
 * and declares a single NUMBER-typed argument named int.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object NumberInvSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        
        builder.description(R.string.desc_number__inv)
    
        builder.arg(CoreType.NUMBER, "int")
    
    }
}
