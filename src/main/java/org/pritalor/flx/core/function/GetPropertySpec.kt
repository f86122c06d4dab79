/*
 * Builds, via signature on the given list, the get-property signature: a description resource,
 * then an ANY argument named object and a STRING argument named property, in that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object GetPropertySpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(specs: MutableList<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_get_property)
            arg(CoreType.ANY, "object")
            arg(CoreType.STRING, "property")
        }
    }
}
