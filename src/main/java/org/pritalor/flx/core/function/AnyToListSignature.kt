/*
 * Describes list conversion with one ANY argument, which fnAnyToList takes as args[0] and returns
 * unchanged when it is already a List.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

/** List( Any ) */
internal object AnyToListSignature : Function1<SignatureSpecBuilder, Unit> {

    override operator fun invoke( p: SignatureSpecBuilder ) {
        p.description( R.string.desc_any__to_list )
        p.arg( CoreType.ANY, "object" )
    }
}
