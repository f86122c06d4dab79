/*
 * Declares a scroll view as a layout form. It gives LayoutFormView just its display name from
 * resources and the SCROLL_VIEW spec.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.ScrollViewModel

class ScrollViewFormView(
        editorContext: EditorContext, scrollViewModel: ScrollViewModel
) : LayoutFormView<ScrollViewModel>(editorContext, scrollViewModel) {

    override val layoutName: String get() {
        return getString(R.string.text_widget_scroll_view)
    }

    override val layoutSpec: WidgetSpec get() {
        return WidgetSpec.SCROLL_VIEW
    }
}
