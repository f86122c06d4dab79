/*
 * Declares a signature with the split-lines description and one CoreType.STRING argument named
 * string.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val SplitLinesSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_split_lines)
    arg(CoreType.STRING, "string")
}
