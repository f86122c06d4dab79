/*
 * Gives the open-photos signature only a description, R.string.desc_open_photos, and declares no
 * arguments at all.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object OpenPhotosSignature : Function1<SignatureSpecBuilder, Unit> {

    override fun invoke(p1: SignatureSpecBuilder) {
        p1.description(R.string.desc_open_photos)
    }
}
