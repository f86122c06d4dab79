/*
 * Declares two subarray signatures over an ARRAY argument, each with its own description resource:
 * one that takes only a LONG start, and one that also takes a LONG end.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

private val specEntries: MutableList<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_subarray_0)
        arg(CoreType.ARRAY, "array")
        arg(CoreType.LONG, "start")
    }
    signature {
        description(R.string.desc_subarray_1)
        arg(CoreType.ARRAY, "array")
        arg(CoreType.LONG, "start")
        arg(CoreType.LONG, "end")
    }
}
