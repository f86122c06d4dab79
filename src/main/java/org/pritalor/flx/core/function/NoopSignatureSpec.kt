/*
 * Builder block declaring a signature with only a description resource and no arguments.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal val NoopSignatureSpec: SignatureSpecBuilder.() -> Unit = {
    description(
        stringResId = R.string.desc_noop
    )
}
