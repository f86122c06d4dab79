/*
 * Gives a signature builder a description resource, then a MAP argument named map and an ANY
 * argument named key.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec212_1 : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.apply {
            // The arguments are the same as FunctionSpec210_3's, and only this description
            // resource differs.
            description(R.string.desc_map__get_0)
            arg(CoreType.MAP, "map")
            arg(CoreType.ANY, "key")
        }
    }
}
