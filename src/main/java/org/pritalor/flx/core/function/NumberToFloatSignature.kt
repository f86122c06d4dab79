/*
 * Configures a builder for the to-float call: it sets desc_number__to_float as the description and
 * declares one NUMBER argument named number.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

/** Float( Number ) */
internal object NumberToFloatSignature : Function1<SignatureSpecBuilder, Unit> {

    override operator fun invoke( p: SignatureSpecBuilder ) {
        p.description( R.string.desc_number__to_float )
        p.arg( CoreType.NUMBER, "number" )
    }
}
