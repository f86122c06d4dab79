/*
 * Declares the equality signature in one builder block: it sets the desc_equals description
 * resource, takes a fixed ANY argument named "object", then adds a second ANY argument, also named
 * "object", marked VARARG.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object EqualSpec : (List<SignatureSpec>) -> Unit {

    override fun invoke(signatureSpec: List<SignatureSpec>) {
        signatureSpec.signature {
            description(R.string.desc_equals)
            arg(CoreType.ANY, "object")
            arg(CoreType.ANY, "object", ArgModifier.VARARG)
        }
    }
}
