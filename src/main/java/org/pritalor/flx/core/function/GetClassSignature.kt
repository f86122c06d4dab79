/*
 * Describes the get-class signature: the desc_get_class resource text and one argument of
 * CoreType.ANY named object, given to the builder.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object GetClassSignature : (SignatureSpecBuilder) -> Unit{
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_get_class)
        builder.arg(CoreType.ANY, "object")
    }
}
