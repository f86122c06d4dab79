/*
 * Adds one signature to the given list, built in the lambda with the builder as receiver. The
 * signature has the absolute-path description and a single AndroidType.FILE argument named file.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Signature of the file absolute-path function.
 */
internal object FileAbsolutePathSpec : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(receiver: List<SignatureSpec>) {
        receiver.signature {
            description(R.string.desc_file__absolute_path)
            arg(AndroidType.FILE, "file")
        }
    }
}
