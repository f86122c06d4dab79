package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/** Float( Number | String | JsonPrimitive ) */
internal object FunctionSpec544 : Function1<List<SignatureSpec>, Unit> {

    /**
     * Registers the three Float overloads; each builder contributes exactly one argument.
     */
    override operator fun invoke( p: List<SignatureSpec> ) {
        p.signature( NumberToFloatSignature ) // Float( Number )
        p.signature( StringToFloatSignature ) // Float( String )
        p.signature( JsonToFloatSignature ) // Float( JsonPrimitive )
    }
}
