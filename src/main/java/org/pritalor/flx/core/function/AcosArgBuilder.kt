/*
 * Configures a caller-supplied SignatureSpecBuilder with the desc_acos description and one NUMBER
 * argument x. It builds no spec list itself.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object AcosArgBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder): Unit = with (builder) {
        description(R.string.desc_acos)
        arg(CoreType.NUMBER, "x")
    }
}
