/*
 * Configures a signature builder with the sequence-get description and two arguments, declared in
 * this order: an indexable sequence, then a numeric index.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec262Builder : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
    with(builder) {
        description(R.string.desc_sequence__get)
        arg(CoreType.INDEXABLE, "sequence")
        arg(CoreType.NUMBER, "index")
    }
}
}
