/*
 * Adds one signature to the given list through the receiver lambda. It holds the file name
 * description and a single AndroidType.FILE argument named file.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Signature of the file name function.
 */
internal object FileNameSpec : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(receiver: List<SignatureSpec>) {
        receiver.signature {
            description(R.string.desc_file__name)
            arg(AndroidType.FILE, "file")
        }
    }
}
