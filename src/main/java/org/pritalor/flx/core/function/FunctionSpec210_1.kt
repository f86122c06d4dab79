/*
 * Gives a signature builder a description resource, then two arguments: a JSON_OBJECT named json
 * and an ANY named key.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec210_1 : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.apply {
            description(R.string.desc_get_0)
            // The builder receives json first and key after it.
            arg(CoreType.JSON_OBJECT, "json")
            arg(CoreType.ANY, "key")
        }
    }
}
