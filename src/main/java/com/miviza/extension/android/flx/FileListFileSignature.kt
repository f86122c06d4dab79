/*
 * Builds a signature with the list-files description and one FILE argument named "file".
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal val FileListFileSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_file__list_files)
    arg(AndroidType.FILE, "file")
}
