/*
 * Builds the one-argument write-json signature, with the same description as the two-argument form
 * but only the FILE argument.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal val FileWriteJsonSignatureOne: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_file__write_json)
    arg(AndroidType.FILE, "file")
}
