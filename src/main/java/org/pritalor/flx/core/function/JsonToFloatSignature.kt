/*
 * Declares the float-conversion layout on the builder p: the desc_json__to_float text and one
 * JSON_PRIMITIVE argument named jsonPrimitive.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

/** Float( JsonPrimitive ) */
internal object JsonToFloatSignature : Function1<SignatureSpecBuilder, Unit> {

    override operator fun invoke( p: SignatureSpecBuilder ) {
        p.description( R.string.desc_json__to_float )
        p.arg( CoreType.JSON_PRIMITIVE, "jsonPrimitive" )
    }
}
