/*
 * Builder block declaring one signature: a description resource, an ANY argument named object,
 * then a trailing ANY argument marked with ArgModifier.VARARG.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType

internal val FormatSignatureSpec: SignatureSpecBuilder.() -> Unit = {
    description(stringResId = R.string.desc_format)
    arg(type = CoreType.ANY, name = "object")
    arg(type = CoreType.ANY, name = "formatArg*", modifier = ArgModifier.VARARG)
}
