/*
 * Builds a signature with the has-parent description and one FILE argument named "file".
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal val FileHasParentSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_file__has_parent)
    arg(AndroidType.FILE, "file")
}
