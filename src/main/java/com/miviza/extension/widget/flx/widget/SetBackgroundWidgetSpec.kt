/*
 * Appends the signature produced by SetBackgroundWidgetSignature, a widget followed by a color, to
 * the supplied signature list.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object SetBackgroundWidgetSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(builder: MutableList<SignatureSpec>) {
        builder.signature(SetBackgroundWidgetSignature)
    }
}
