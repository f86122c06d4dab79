/*
 * Fills a signature builder with the copy-to-clipboard description and one argument, named form,
 * that accepts any core type.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object CopyToClipboardSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_copy_to_clipboard)
        builder.arg(CoreType.ANY, "form")
    }
}
