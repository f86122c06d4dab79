/*
 * Gives a signature builder a description resource, then a JSON_OBJECT argument named json and an
 * ANY argument named key.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec214_1 : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.apply {
            // The arguments are the same as FunctionSpec210_1's, and only this description
            // resource differs.
            description(R.string.desc_json__get_0)
            arg(CoreType.JSON_OBJECT, "json")
            arg(CoreType.ANY, "key")
        }
    }
}
