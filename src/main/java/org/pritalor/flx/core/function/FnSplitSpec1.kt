/*
 * Describes splitting a STRING "string" by a REGEX-typed "regex", with no limit, plus its
 * description resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FnSplitSpec1: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_split_0)
    arg(CoreType.STRING, "string")
    arg(CoreType.REGEX, "regex")
}
