/*
 * Describes one call signature: the set-background description string, then three NUMBER arguments
 * in a fixed order: red, green, blue.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType

internal object SetBackgroundRgbaSignature: (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_set_background)
        builder.arg(CoreType.NUMBER, "red")
        builder.arg(CoreType.NUMBER, "green")
        builder.arg(CoreType.NUMBER, "blue")
        // Alpha is marked OPTIONAL and comes after the three required color channels.
        builder.arg(CoreType.NUMBER, "alpha", ArgModifier.OPTIONAL)
    }
}
