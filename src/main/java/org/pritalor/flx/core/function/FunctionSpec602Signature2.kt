/*
 * Same argument layout as FunctionSpec602Signature1, but it takes a SET collection and uses the
 * desc_set__filter description.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FunctionSpec602Signature2: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_set__filter)
    arg(CoreType.SET, "collection")
    arg(CoreType.FUNCTION, "predicate")
}
