/*
 * Invoking this object appends one signature to the given list: a single argument of any type,
 * named object. The list must be mutable underneath.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object AnyGetClassNameSpec : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(signatures: List<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_any__get_class_name)
            arg(CoreType.ANY, "object")
        }
    }
}
