/*
 * Registers one List conversion overload that takes Any, by passing AnyToListSignature to
 * signature on the given list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/** List( Any ) */
internal object FunctionSpec550 : Function1<List<SignatureSpec>, Unit> {

    override operator fun invoke( p: List<SignatureSpec> ) {
        p.signature( AnyToListSignature ) // List( Any )
    }
}
