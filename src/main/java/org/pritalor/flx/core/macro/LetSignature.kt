/*
 * Declares the bindings and then a VARARG of forms. fnLet reads the bindings in pairs, so [x 1 y]
 * binds only x before the forms run in turn.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType

internal object LetSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_let)
        builder.arg(CoreType.ANY, "bindings")
        builder.arg(CoreType.ANY, "form*", ArgModifier.VARARG)
    }
}
