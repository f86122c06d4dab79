/*
 * Gives a signature builder a description resource, then a MAP argument named map and an ANY
 * argument named key.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec210_3 : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.apply {
            description(R.string.desc_get_2)
            // Of the arguments, only this one's type differs from FunctionSpec210_1.
            arg(CoreType.MAP, "map")
            arg(CoreType.ANY, "key")
        }
    }
}
