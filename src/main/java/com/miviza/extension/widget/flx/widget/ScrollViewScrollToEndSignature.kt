/*
 * Builds a signature spec with the scroll view scroll-to-end description resource and one
 * argument, "scrollView", of widget type SCROLL_VIEW.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.SignatureSpecBuilder

internal val ScrollViewScrollToEndSignature: SignatureSpecBuilder.() -> Unit = {
    description(com.miviza.R.string.desc_scroll_view__scroll_to_end)
    arg(WidgetType.SCROLL_VIEW, "scrollView")
}
