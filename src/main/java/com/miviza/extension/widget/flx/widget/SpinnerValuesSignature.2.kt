/*
 * Describes a one-argument signature: the spinner values description, followed by a single SPINNER
 * argument and no other parameters.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object SpinnerValuesSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_spinner__values)
        builder.arg(WidgetType.SPINNER, "spinner")
    }
}
