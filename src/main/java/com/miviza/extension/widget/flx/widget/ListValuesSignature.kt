/*
 * Builds a signature spec with the list values description resource and one argument, "list", of
 * widget type LIST.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.SignatureSpecBuilder

internal val ListValuesSignature: SignatureSpecBuilder.() -> Unit = {
    description(com.miviza.R.string.desc_list__values)
    arg(WidgetType.LIST, "list")
}
