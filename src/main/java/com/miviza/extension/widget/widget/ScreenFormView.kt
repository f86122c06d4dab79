/*
 * Declares a screen as a layout form. It supplies only a display name from resources and the
 * SCREEN spec for LayoutFormView.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.ScreenModel

class ScreenFormView(
        editorContext: EditorContext, screenModel: ScreenModel
) : LayoutFormView<ScreenModel>(editorContext, screenModel) {

    override val layoutName: String get() {
        return getString(R.string.text_widget_screen)
    }

    override val layoutSpec: WidgetSpec get() {
        return WidgetSpec.SCREEN
    }
}
