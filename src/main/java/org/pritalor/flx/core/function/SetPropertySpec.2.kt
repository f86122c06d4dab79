/*
 * Builds one signature into the passed spec list, described by desc_set_property. It takes, in
 * order, an object of any type, a STRING property name and a value of any type.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object SetPropertySpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(specs: MutableList<SignatureSpec>) {
        signature(specs) {
            description(R.string.desc_set_property)
            arg(CoreType.ANY, "object")
            arg(CoreType.STRING, "property")
            arg(CoreType.ANY,"value")
        }
    }
}
