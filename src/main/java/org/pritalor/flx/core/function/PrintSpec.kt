/*
 * Declares the print signature: one ANY argument followed by any number of extra ANY arguments.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object PrintSpec : (List<SignatureSpec>) -> Unit {

    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_print)
            arg(CoreType.ANY, "object")
            // Declared last with VARARG, after the fixed object argument.
            arg(CoreType.ANY, "formatArg*", ArgModifier.VARARG)
        }
    }
}
