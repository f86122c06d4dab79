/*
 * Declares the spinner signature: a description and one collection-typed argument named values,
 * which takes no widget, unlike most signatures here.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SpinnerSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.run {
            description(R.string.desc_spinner)
            arg(CoreType.COLLECTION, "values")
        }
    }
}
