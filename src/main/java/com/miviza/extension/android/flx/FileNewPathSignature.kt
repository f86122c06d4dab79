/*
 * Configures a one-argument signature that takes a string file path and uses desc_file_new_1, the
 * same description as the URI form.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FileNewPathSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_file_new_1)
        builder.arg(CoreType.STRING, "filepath")
    }
}
