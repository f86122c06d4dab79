/*
 * Declares the surface signature: a description and one string argument named name, which takes no
 * widget, unlike most signatures here.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SurfaceSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.run {
            description(R.string.desc_surface)
            arg(CoreType.STRING, "name")
        }
    }
}
