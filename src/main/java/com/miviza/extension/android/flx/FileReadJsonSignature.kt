/*
 * Builds the one signature of the JSON read function: it sets the R.string.desc_read_json
 * description and declares a single AndroidType.FILE argument named file.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object FileReadJsonSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(
        builder: SignatureSpecBuilder,
    ) {
        builder
            .description(
                R.string.desc_read_json,
            )
        builder
            .arg(
                AndroidType.FILE,
                "file",
            )
    }
}
