/*
 * Fills a SignatureSpecBuilder with one signature: the desc_any__is_true description resource and
 * a single argument of type ANY named object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object AnyIsTrueSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_any__is_true)
            arg(CoreType.ANY, "object")
        }
    }
}
