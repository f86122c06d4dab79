/*
 * Builds a signature spec with the spinner values description resource and one argument, "list",
 * of widget type LIST.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.SignatureSpecBuilder

internal val SpinnerValuesSignature: SignatureSpecBuilder.() -> Unit = {
    description(com.miviza.R.string.desc_spinner__values)
    arg(WidgetType.LIST, "list")
}
