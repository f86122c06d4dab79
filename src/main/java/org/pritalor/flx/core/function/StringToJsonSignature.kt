/*
 * Fills a SignatureSpecBuilder with the desc_string__to_json description and one STRING argument,
 * the same as the first overload ToJsonSpec builds inline.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

/** JsonObject( String ) */
internal object StringToJsonSignature : Function1<SignatureSpecBuilder, Unit> {

    override operator fun invoke( p: SignatureSpecBuilder ) {
        p.description( R.string.desc_string__to_json )
        p.arg( CoreType.STRING, "string" )
    }
}
