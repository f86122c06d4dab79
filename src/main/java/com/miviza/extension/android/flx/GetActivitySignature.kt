/*
 * Sets only the get-activity description on the builder and declares no arguments, so this form
 * takes none.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object GetActivitySignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_get_activity)
    }
}
