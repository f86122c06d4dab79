/*
 * Shows an integer model as text and, when clicks are enabled, opens value editing on tap.
 */
package com.miviza.features.editor.widget.form

import com.miviza.api.editor.EditorContext
import com.miviza.model.program.IntModel

class IntFormView(
    editorContext: EditorContext,
    intModel: IntModel
) : AtomFormView<IntModel>(editorContext, intModel) {

    init {
        if (editorContext.areClickListenersEnabled()) {
            setOnClickListener {
                editorContext.doEditValue(model)
            }
        }
    }

    /**
     * The text is model.int.toString(), so 42 shows as "42".
     */
    override fun getValueText(): String {
        return model.int.toString()
    }
}
