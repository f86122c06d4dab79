/*
 * Builds, via signature on the given list, the set-property signature: a description resource,
 * then object (ANY), property (STRING) and value (ANY), declared in that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object SetPropertySpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(specs: MutableList<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_set_property)
            arg(CoreType.ANY, "object")
            arg(CoreType.STRING, "property")
            arg(CoreType.ANY, "value")
        }
    }
}
