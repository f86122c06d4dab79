/*
 * Configures a one-argument signature that takes an Android URI named fileUri and shares the
 * desc_file_new_1 description with the path form.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object FileNewUriSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_file_new_1)
        builder.arg(AndroidType.URI, "fileUri")
    }
}
