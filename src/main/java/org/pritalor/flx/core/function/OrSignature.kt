/*
 * Configures a builder for the or call: it sets a description resource and declares a single ANY
 * argument named form*, which carries the VARARG modifier.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType

internal object OrSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
    with(builder) {
        description(R.string.desc_or)
        arg(CoreType.ANY, "form*", ArgModifier.VARARG)
    }
}
}
