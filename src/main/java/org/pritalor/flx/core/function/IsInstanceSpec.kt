/*
 * Builds, via signature on the given list, the is-instance signature: a description resource and
 * two arguments, object then class, both declared ANY.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object IsInstanceSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(specs: MutableList<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_is_instance)
            arg(CoreType.ANY, "object")
            arg(CoreType.ANY, "class")
        }
    }
}
