/*
 * Sets only the get-resources description on the builder and declares no arguments for this form.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object GetResourcesSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_get_resources)
    }
}
