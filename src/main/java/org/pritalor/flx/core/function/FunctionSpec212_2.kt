/*
 * Gives a signature builder a description resource and three arguments: MAP map, ANY key and ANY
 * fallback.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec212_2 : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.apply {
            // The arguments are the same as FunctionSpec210_4's, and only this description
            // resource differs.
            description(R.string.desc_map__get_1)
            arg(CoreType.MAP, "map")
            arg(CoreType.ANY, "key")
            arg(CoreType.ANY, "fallback")
        }
    }
}
