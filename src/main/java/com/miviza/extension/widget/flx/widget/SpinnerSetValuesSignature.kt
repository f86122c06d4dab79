/*
 * Builds a signature spec with the spinner set-values description and two arguments in this order:
 * "list", of widget type LIST, then "values", of core type COLLECTION.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val SpinnerSetValuesSignature: SignatureSpecBuilder.() -> Unit = {
    description(com.miviza.R.string.desc_spinner__set_values)
    arg(WidgetType.LIST, "list")
    arg(CoreType.COLLECTION, "values")
}
