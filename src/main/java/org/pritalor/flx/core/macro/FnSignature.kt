/*
 * Fills a builder with the desc_fn description, then an ARRAY of parameter symbols and an ANY
 * body, in the order fnFn reads them.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal class FnSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_fn)
        builder.arg(CoreType.ARRAY, "args")
        builder.arg(CoreType.ANY, "body")
    }
}
