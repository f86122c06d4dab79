/*
 * Receiver lambda on the builder: the desc_is_instance text and two arguments, object and class,
 * both typed CoreType.ANY.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val IsInstanceSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_is_instance)
    arg(CoreType.ANY, "object")
    arg(CoreType.ANY, "class")
}
