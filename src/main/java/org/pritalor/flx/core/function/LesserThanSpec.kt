/*
 * Builds one signature into the passed spec list, described by desc_lesser_than, taking a NUMBER
 * and then a variadic NUMBER.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object LesserThanSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(specs: MutableList<SignatureSpec>) {
        signature(specs) {
            description(R.string.desc_lesser_than)
            arg(CoreType.NUMBER, "number")
            // The first NUMBER has no modifier, and VARARG marks only this second one, which
            // reuses the name number.
            arg(CoreType.NUMBER, "number", ArgModifier.VARARG)
        }
    }
}
