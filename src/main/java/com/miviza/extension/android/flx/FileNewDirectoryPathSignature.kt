/*
 * Configures a signature that takes two strings, the directory path and then the file name, and
 * uses the desc_file_new_2 description.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FileNewDirectoryPathSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_file_new_2)
        // This argument is declared before fileName, so it is the first argument of this form.
        builder.arg(CoreType.STRING, "directoryPath")
        builder.arg(CoreType.STRING, "fileName")
    }
}
