/*
 * Declares one call form taking a single argument of any core type, described by a string
 * resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val getClassSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_any__get_class)
        arg(CoreType.ANY, "object")
    }
}
