/*
 * Builds a signature with the can-write description and one FILE argument named "file".
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal val FileCanWriteSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_file__can_write)
    arg(AndroidType.FILE, "file")
}
