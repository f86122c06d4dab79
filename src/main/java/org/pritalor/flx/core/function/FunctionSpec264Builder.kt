/*
 * Declares the same description and arguments as FunctionSpec262Builder, in the same order: an
 * indexable sequence followed by a numeric index.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec264Builder : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
    with(builder) {
        description(R.string.desc_sequence__get)
        arg(CoreType.INDEXABLE, "sequence")
        arg(CoreType.NUMBER, "index")
    }
}
}
