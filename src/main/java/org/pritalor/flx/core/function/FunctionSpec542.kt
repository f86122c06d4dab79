package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpec542 : Function1<List<SignatureSpec>, Unit> {

    /**
     * Each call below adds one overload, built by the number, string and JSON primitive to-double builders.
     */
    override operator fun invoke( p: List<SignatureSpec> ) {
        p.signature( NumberToDoubleArg )
        p.signature( StringToDoubleArg )
        p.signature( JsonPrimitiveToDoubleArg )
    }
}
