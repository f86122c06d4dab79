/*
 * Gives a signature builder a description resource and three arguments: JSON_OBJECT json, ANY key
 * and ANY fallback.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec210_2 : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.apply {
            description(R.string.desc_get_1)
            arg(CoreType.JSON_OBJECT, "json")
            arg(CoreType.ANY, "key")
            // This third argument is the only one added beyond FunctionSpec210_1's two.
            arg(CoreType.ANY, "fallback")
        }
    }
}
