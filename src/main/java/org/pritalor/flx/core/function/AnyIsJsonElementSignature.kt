/*
 * Fills a signature builder with a description string resource and exactly one argument of core
 * type ANY, named "object", in that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object AnyIsJsonElementSignature : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(signatureSpecBuilder: SignatureSpecBuilder) {
        with(signatureSpecBuilder) {
            description(R.string.desc_any__is_json_element)
            arg(CoreType.ANY, "object")
        }
    }
}
