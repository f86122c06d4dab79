/*
 * Configures a builder for the map-to-JSON call: it sets the description resource and declares one
 * MAP argument named map.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

/** JsonObject( Map ) */
internal object MapToJsonSignature : Function1<SignatureSpecBuilder, Unit> {

    override operator fun invoke( p: SignatureSpecBuilder ) {
        p.description( R.string.desc_map__to_json )
        p.arg( CoreType.MAP, "map" )
    }
}
