/*
 * Configures a signature whose first argument is an Android file for the directory and whose
 * second argument is a string file name.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FileNewDirectorySignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_file_new_0)
        builder.arg(AndroidType.FILE, "directory")
        builder.arg(CoreType.STRING, "fileName")
    }
}
