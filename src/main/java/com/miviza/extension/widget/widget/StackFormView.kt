/*
 * Shows a stack layout form, labelled with the stack string and bound to WidgetSpec.STACK; the
 * layout handling itself comes from LayoutFormView.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.StackModel

class StackFormView(
    editorContext: EditorContext,
    stackModel: StackModel
) : LayoutFormView<StackModel>(editorContext, stackModel) {

    /**
     * Resolved through getString each time it is read, not stored.
     */
    override val layoutName: String
        get() = getString(R.string.text_widget_stack)
    /**
     * A stack form always supplies WidgetSpec.STACK.
     */
    override val layoutSpec: WidgetSpec
        get() = WidgetSpec.STACK
}
