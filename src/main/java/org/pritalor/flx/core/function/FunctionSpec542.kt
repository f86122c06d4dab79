package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpec542 : Function1<List<SignatureSpec>, Unit> {

    /**
     * Each call below adds one overload, built by the matching FunctionSpec542 builder object.
     */
    override operator fun invoke( p: List<SignatureSpec> ) {
        p.signature( FunctionSpec542_1 )
        p.signature( FunctionSpec542_2 )
        p.signature( FunctionSpec542_3 )
    }
}
