/*
 * Configures a signature with the is-file description and a single Android file argument named
 * file.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object IsFileSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_is_file)
        builder.arg(AndroidType.FILE, "file")
    }
}
