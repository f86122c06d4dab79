/*
 * A builder block for one signature: a single argument of any type, named object, as
 * AnyIsJsonObjectSpec uses it.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val AnyIsJsonObjectSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.any__desc_is_json_object)
    arg(CoreType.ANY, "object")
}
