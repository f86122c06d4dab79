/*
 * Configures a builder for the is-blank call: it sets the desc_string__is_blank description
 * resource and declares a single STRING argument named string.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object StringIsBlankSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        
        builder.description(R.string.desc_string__is_blank)
    
        builder.arg(CoreType.STRING, "string")
    
    }
}
