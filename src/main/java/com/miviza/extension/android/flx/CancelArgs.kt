/*
 * Sets the cancel description on a signature builder, then declares its one argument, a REQUEST
 * named "request".
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object CancelArgs : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_cancel)
        builder.arg(AndroidType.REQUEST,  "request")
    }
}
