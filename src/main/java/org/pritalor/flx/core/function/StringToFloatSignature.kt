/*
 * Fills a SignatureSpecBuilder with the desc_string__to_float description and one STRING argument,
 * the same as the string overload ToFloatSpec builds inline.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

/** Float( String ) */
internal object StringToFloatSignature : Function1<SignatureSpecBuilder, Unit> {

    override operator fun invoke( p: SignatureSpecBuilder ) {
        p.description( R.string.desc_string__to_float )
        p.arg( CoreType.STRING, "string" )
    }
}
