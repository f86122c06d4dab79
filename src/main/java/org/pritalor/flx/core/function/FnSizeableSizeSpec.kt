/*
 * Describes size over one SIZEABLE argument named "collection", with a collection-specific
 * description resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FnSizeableSizeSpec: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_collection__size)
    arg(CoreType.SIZEABLE, "collection")
}
