/*
 * Registers the JsonObject conversion overloads on the given SignatureSpec list, one taking a
 * String and one taking a Map.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/** JsonObject( String | Map ) */
internal object FunctionSpec548 : Function1<List<SignatureSpec>, Unit> {

    /**
     * The String overload is registered before the Map overload.
     */
    override operator fun invoke( p: List<SignatureSpec> ) {
        p.signature( StringToJsonSignature ) // JsonObject( String )
        p.signature( MapToJsonSignature ) // JsonObject( Map )
    }
}
