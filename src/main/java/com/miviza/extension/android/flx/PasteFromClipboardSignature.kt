/*
 * Sets only the paste-from-clipboard description on the builder and declares no arguments, so this
 * form takes none.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object PasteFromClipboardSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_paste_from_clipboard)
    }
}
