/*
 * Fills in the examine function's signature on the given builder: a description resource, then one
 * string argument named className.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ExamineSignature : Function1<SignatureSpecBuilder, Unit> {

    override fun invoke(p1: SignatureSpecBuilder) {
        p1.description(R.string.desc_examine)
        p1.arg(CoreType.STRING, "className")
    }
}
