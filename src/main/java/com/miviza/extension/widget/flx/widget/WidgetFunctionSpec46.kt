/*
 * Hands WidgetFunctionSpec46_1 to the signature extension on the given list, so the spec it builds
 * joins that list.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object WidgetFunctionSpec46 : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(receiver: MutableList<SignatureSpec>) {
        receiver.signature(WidgetFunctionSpec46_1)
    }
}
