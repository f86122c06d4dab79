/*
 * Fills a SignatureSpecBuilder with the when-with-argument description, one ANY argument, then a
 * case and a form, both ANY and marked REPEATABLE.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType

internal class SwitchSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_when_with_argument)
        // The only argument declared here without a modifier.
        builder.arg(CoreType.ANY, "argument")
        builder.arg(CoreType.ANY, "case", ArgModifier.REPEATABLE)
        builder.arg(CoreType.ANY, "form", ArgModifier.REPEATABLE)
    }
}
