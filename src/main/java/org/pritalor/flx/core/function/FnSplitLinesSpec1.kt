/*
 * Describes splitting into lines with one STRING argument named "string" and a description
 * resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FnSplitLinesSpec1: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_split_lines)
    arg(CoreType.STRING, "string")
}
