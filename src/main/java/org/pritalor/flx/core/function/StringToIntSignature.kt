/*
 * Fills a SignatureSpecBuilder with the desc_string__to_int description and one STRING argument,
 * matching the string overload ToIntSpec builds inline.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

/** Int( String ) */
internal object StringToIntSignature : Function1<SignatureSpecBuilder, Unit> {

    override operator fun invoke( p: SignatureSpecBuilder ) {
        p.description( R.string.desc_string__to_int )
        p.arg( CoreType.STRING, "string" )
    }
}
