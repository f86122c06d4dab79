/*
 * A builder block for one signature: a single argument of any type, described by
 * desc_any__is_false.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val AnyIsFalseSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_any__is_false)
    arg(CoreType.ANY, "object")
}
