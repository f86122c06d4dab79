/*
 * Base for constraint-layout views that each edit one Model subtype. Assigning model stores it and
 * then calls onModelChanged. Subclasses supply refresh, reaction to validation data, the
 * EditorContext hookup, and a check for which EditorModel they serve.
 */
package com.miviza.api.editor

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.miviza.api.model.EditorModel
import com.miviza.api.model.Model
import com.miviza.model.program.error.ProgramValidationData

abstract class EditorView<T : Model>(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Gets model for this [EditorView].
     */
    private var _model: T? = null

    /**
     * Reading this before the first assignment throws a NullPointerException, because the getter
     * forces the nullable backing field with !!.
     */
    var model: T
        get() = _model!!
        set(value) {
            // The value is stored first, so onModelChanged can read the new value through model as
            // well as through its argument.
            _model = value
            onModelChanged(value)
        }

    /**
     * Gets the underlying [View] of this [EditorView].
     */
    abstract val view: View

    abstract fun refresh()

    protected abstract fun onModelChanged(model: T)

    abstract fun onValidationDataChanged(validationData: ProgramValidationData)

    abstract fun setEditorContext(editorContext: EditorContext)

    abstract fun isEditorViewFor(editorModel: EditorModel): Boolean
}
