/*
 * Builds the data directory function's signature: only its description string resource is set, and
 * no arguments are declared. DataDirectorySpec adds this signature to its list.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object DataDirectorySignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(
        builder: SignatureSpecBuilder,
    ) {
        builder
            .description(
                R.string.desc_data_directory,
            )
    }
}
