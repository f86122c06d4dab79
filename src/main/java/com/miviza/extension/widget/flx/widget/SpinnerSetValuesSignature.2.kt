/*
 * Describes a two-argument signature: the spinner set-values description string, then a SPINNER
 * argument followed by a COLLECTION argument named values.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SpinnerSetValuesSignature: (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_spinner__set_values)
        builder.arg(WidgetType.SPINNER, "spinner")
        builder.arg(CoreType.COLLECTION, "values")
    }
}
