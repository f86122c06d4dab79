/*
 * Describes splitting with a REGEX-typed "regex" and a LONG "limit", declared in the order string,
 * regex, limit.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FnSplitSpec3: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_split_2)
    arg(CoreType.STRING, "string")
    arg(CoreType.REGEX, "regex")
    arg(CoreType.LONG, "limit")
}
