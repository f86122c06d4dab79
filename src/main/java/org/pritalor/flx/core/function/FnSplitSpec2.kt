/*
 * Matches FnSplitSpec1 except that "regex" is typed STRING rather than REGEX, and it uses its own
 * description.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FnSplitSpec2: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_split_1)
    arg(CoreType.STRING, "string")
    arg(CoreType.STRING, "regex")
}
