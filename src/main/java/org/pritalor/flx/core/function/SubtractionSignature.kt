/*
 * Builder block for subtraction that sets the desc_subtraction description and declares one NUMBER
 * argument, named number* and marked VARARG.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType

internal val SubtractionSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_subtraction)
    arg(CoreType.NUMBER, "number*", ArgModifier.VARARG)
}
