/*
 * Builds the file read signature: the R.string.desc_file__read description plus one
 * AndroidType.FILE argument named file, the only argument this builder receives.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object FileReadSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(
        builder: SignatureSpecBuilder,
    ) {
        builder
            .description(
                R.string.desc_file__read,
            )
        builder
            .arg(
                AndroidType.FILE,
                "file",
            )
    }
}
