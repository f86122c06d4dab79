/*
 * Builds a signature spec with the list scroll-to-end description resource and one argument,
 * "list", of widget type LIST.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.SignatureSpecBuilder

internal val ListScrollToEndSignature: SignatureSpecBuilder.() -> Unit = {
    description(com.miviza.R.string.desc_list__scroll_to_end)
    arg(WidgetType.LIST, "list")
}
