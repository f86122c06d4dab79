/*
 * Declares three signatures on the supplied list, each with its own description resource and each
 * extending the previous one by one argument: message of CoreType.ANY, then backgroundColor, then
 * textColor.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object SnackbarSignatures : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {

        signature(signatures) {

            description(R.string.desc_snackbar_0)

            arg(CoreType.ANY, "message")
        }

        signature(signatures) {

            description(R.string.desc_snackbar_1)

            arg(CoreType.ANY, "message")
            arg(CoreType.COLOR, "backgroundColor")
        }

        signature(signatures) {

            description(R.string.desc_snackbar_2)

            arg(CoreType.ANY, "message")
            arg(CoreType.COLOR, "backgroundColor")
            // Because arguments only grow in this order, textColor can never be given without
            // backgroundColor.
            arg(CoreType.COLOR, "textColor")
        }
    }
}
