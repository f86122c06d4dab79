/*
 * Gives a signature builder a description resource and exactly one argument, a NUMBER named
 * number, with no key or fallback.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec218_1 : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.apply {
            description(R.string.desc_number__dec)
            arg(CoreType.NUMBER, "number")
        }
    }
}
