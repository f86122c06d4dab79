/*
 * Declares one signature on the supplied list, made of the desc_vibrate description resource and a
 * single argument named milliseconds of CoreType.NUMBER.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object VibrateSignatures : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {

        signature(signatures) {

            description(R.string.desc_vibrate)
            arg(CoreType.NUMBER, "milliseconds")
        }
    }
}
