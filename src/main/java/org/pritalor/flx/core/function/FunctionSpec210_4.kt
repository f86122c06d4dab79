/*
 * Gives a signature builder a description resource and three arguments: MAP map, ANY key and ANY
 * fallback.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec210_4 : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.apply {
            description(R.string.desc_get_3)
            // Its arguments match FunctionSpec210_2's except that this one is MAP rather than
            // JSON_OBJECT.
            arg(CoreType.MAP, "map")
            arg(CoreType.ANY, "key")
            arg(CoreType.ANY, "fallback")
        }
    }
}
