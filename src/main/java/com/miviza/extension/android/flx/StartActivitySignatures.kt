/*
 * Declares one signature on the supplied list, made of the desc_start_activity description
 * resource and a single argument named map of CoreType.MAP.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object StartActivitySignatures : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {

        signature(signatures) {

            description(R.string.desc_start_activity)
            arg(CoreType.MAP, "map")
        }
    }
}
