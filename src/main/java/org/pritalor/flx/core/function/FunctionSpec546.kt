package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/** Int( Number | String | JsonPrimitive ) */
internal object FunctionSpec546 : Function1<List<SignatureSpec>, Unit> {

    /**
     * Registers the three Int overloads; each builder contributes exactly one argument.
     */
    override operator fun invoke( p: List<SignatureSpec> ) {
        p.signature( FunctionSpec546_1 ) // Int( Number )
        p.signature( FunctionSpec546_2 ) // Int( String )
        p.signature( FunctionSpec546_3 ) // Int( JsonPrimitive )
    }
}
