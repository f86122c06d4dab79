/*
 * Declares the two-argument form, an ARRAY followed by a LONG start, with the desc_subarray_0
 * description.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val SubArraySignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_subarray_0)
    arg(CoreType.ARRAY, "array")
    arg(CoreType.LONG, "start")
}
