/*
 * Inflates a fixed options layout into itself and adds no model-driven content of its own. When
 * click listeners are enabled, a long press asks the editor context to open an editor for the
 * options model and consumes the event.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.ViewGroup

import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewOptionsBinding
import com.miviza.model.program.OptionsModel

class OptionsFormView(
        editorContext: EditorContext,
        optionsModel: OptionsModel
) : FormView<OptionsModel>(editorContext, optionsModel) {

    init {
        FormViewOptionsBinding.inflate(LayoutInflater.from(editorContext.context), this,
                true)
        if (editorContext.areClickListenersEnabled()) {
            setOnLongClickListener {
                editorContext.doOpenEditorFor(model)
                true
            }
        }
    }
}
