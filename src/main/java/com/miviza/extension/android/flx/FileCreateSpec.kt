/*
 * Adds one signature to the given list through the receiver lambda. It holds the create
 * description and a single AndroidType.FILE argument named file.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Signature of the file create function.
 */
internal object FileCreateSpec : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(receiver: List<SignatureSpec>) {
        receiver.signature {
            description(R.string.desc_create)
            arg(AndroidType.FILE, "file")
        }
    }
}
