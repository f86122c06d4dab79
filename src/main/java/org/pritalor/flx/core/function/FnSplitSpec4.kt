/*
 * Matches FnSplitSpec3 except that "regex" is typed STRING; the arguments still run string, regex,
 * limit.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FnSplitSpec4: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_split_3)
    arg(CoreType.STRING, "string")
    arg(CoreType.STRING, "regex")
    arg(CoreType.LONG, "limit")
}
