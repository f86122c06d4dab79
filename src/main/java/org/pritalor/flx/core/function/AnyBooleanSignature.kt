/*
 * Fills a signature builder with a description resource and one ANY-typed parameter named
 * "object".
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object AnyBooleanSignature : (SignatureSpecBuilder) -> Unit {

    override operator fun invoke(builder: SignatureSpecBuilder): Unit = with(builder) {
        description(R.string.desc_any__boolean)
        arg(CoreType.ANY, "object")
    }
}
