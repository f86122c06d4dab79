/*
 * Adds one signature to the given list, built in the lambda with the builder as receiver. The
 * signature has the is-directory description and a single AndroidType.FILE argument named file.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Signature of the file is-directory function.
 */
internal object FileIsDirectorySpec : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(receiver: List<SignatureSpec>) {
        receiver.signature {
            description(R.string.desc_is_directory)
            arg(AndroidType.FILE, "file")
        }
    }
}
