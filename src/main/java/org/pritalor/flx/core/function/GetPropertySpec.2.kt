/*
 * Builds one signature into the passed spec list, described by desc_get_property. It takes an
 * argument of any type named object, followed by a STRING named property.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object GetPropertySpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(specs: MutableList<SignatureSpec>) {
        signature(specs) {
            description(R.string.desc_get_property)
            arg(CoreType.ANY, "object")
            arg(CoreType.STRING, "property")
        }
    }
}
