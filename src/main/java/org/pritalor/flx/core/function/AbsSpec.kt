/*
 * Builds one signature into the passed spec list through signature(). It is described by desc_abs
 * and takes a single NUMBER argument named x.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object AbsSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(specs: MutableList<SignatureSpec>) {
        signature(specs) {
            description(R.string.desc_abs)
            arg(CoreType.NUMBER, "x")
        }
    }
}
