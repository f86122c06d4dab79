package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/** Int( Number | String | JsonPrimitive ) */
internal object FunctionSpec546 : Function1<List<SignatureSpec>, Unit> {

    /**
     * Registers the three Int overloads; each builder contributes exactly one argument.
     */
    override operator fun invoke( p: List<SignatureSpec> ) {
        p.signature( NumberToIntSignature ) // Int( Number )
        p.signature( StringToIntSignature ) // Int( String )
        p.signature( JsonToIntSignature ) // Int( JsonPrimitive )
    }
}
