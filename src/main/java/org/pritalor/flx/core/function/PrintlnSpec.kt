/*
 * Declares the println signature with the same argument shape as PrintSpec, an ANY object then a
 * VARARG of ANY values; only the description resource differs.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object PrintlnSpec : (List<SignatureSpec>) -> Unit {

    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_println)
            arg(CoreType.ANY, "object")
            arg(CoreType.ANY, "formatArg*", ArgModifier.VARARG)
        }
    }
}
