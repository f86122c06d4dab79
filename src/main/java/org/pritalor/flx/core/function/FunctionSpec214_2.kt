/*
 * Gives a signature builder a description resource and three arguments: JSON_OBJECT json, ANY key
 * and ANY fallback.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec214_2 : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.apply {
            // The arguments are the same as FunctionSpec210_2's, and only this description
            // resource differs.
            description(R.string.desc_json__get_1)
            arg(CoreType.JSON_OBJECT, "json")
            arg(CoreType.ANY, "key")
            arg(CoreType.ANY, "fallback")
        }
    }
}
