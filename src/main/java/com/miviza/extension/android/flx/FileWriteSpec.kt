/*
 * Builds the write signature directly on a SignatureSpecBuilder, not on a spec list as the Spec
 * objects do: R.string.desc_file__write_string, then an AndroidType.FILE named file and a
 * CoreType.STRING named string.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FileWriteSpec : (SignatureSpecBuilder) -> Unit {
    override fun invoke(
        builder: SignatureSpecBuilder,
    ) {
        builder
            .description(
                R.string.desc_file__write_string,
            )
        builder
            .arg(
                AndroidType.FILE,
                "file",
            )
        // Declared after file, so string is the second argument of this signature.
        builder
            .arg(
                CoreType.STRING,
                "string",
            )
    }
}
