/*
 * Builds the file-to-URI signature, giving it the R.string.desc_file__to_uri description and
 * exactly one AndroidType.FILE argument named file.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object FileToUriSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(
        builder: SignatureSpecBuilder,
    ) {
        builder
            .description(
                R.string.desc_file__to_uri,
            )
        builder
            .arg(
                AndroidType.FILE,
                "file",
            )
    }
}
