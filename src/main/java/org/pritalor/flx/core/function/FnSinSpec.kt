/*
 * Describes sin with its description resource and one NUMBER argument named "x".
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FnSinSpec: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_sin)
    arg(CoreType.NUMBER, "x")
}
