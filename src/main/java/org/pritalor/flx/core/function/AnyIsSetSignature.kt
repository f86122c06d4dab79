/*
 * Gives the builder the desc_any__is_set string resource as its description and declares one
 * argument, named object, of CoreType.ANY.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object AnyIsSetSignature : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_any__is_set)
        builder.arg(CoreType.ANY, "object")
    }
}
