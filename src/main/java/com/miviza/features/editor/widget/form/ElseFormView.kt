/*
 * A label form that always shows the fixed text "else" for an else model.
 */
package com.miviza.features.editor.widget.form

import com.miviza.api.editor.EditorContext
import com.miviza.model.program.ElseModel

class ElseFormView(
        editorContext: EditorContext,
        elseModel: ElseModel
) : LabelFormView<ElseModel>(
        editorContext, elseModel
) {
    override val valueText: String
        get() = "else"
}
