package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Creates a new instance of a class defined by a class value.
 */
object NewSpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(specs: MutableList<SignatureSpec>) {
        signature(specs) {
            description(R.string.desc_new)
            arg(CoreType.CLASS, "class")
            // The class must come first; the trailing vararg collects the remaining params, each
            // of any type.
            arg(CoreType.ANY, "params", ArgModifier.VARARG)
        }
    }
}
