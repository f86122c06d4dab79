/*
 * Declares the three-argument form, an ARRAY followed by LONG start and LONG end, with the
 * desc_subarray_1 description.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val SubArrayRangeSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_subarray_1)
    arg(CoreType.ARRAY, "array")
    arg(CoreType.LONG, "start")
    arg(CoreType.LONG, "end")
}
