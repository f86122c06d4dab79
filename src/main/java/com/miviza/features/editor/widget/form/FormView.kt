/*
 * Holds the form model that a widget displays and swaps in a new one when the model reports an
 * update. It also offers hooks that subclasses can override for click selection and for whether
 * other views may follow.
 */
package com.miviza.features.editor.widget.form

import android.view.View
import com.miviza.api.editor.EditorContext
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.model.program.FormModel
import com.miviza.model.program.action.FormViewDelegate

abstract class FormView<T : FormModel<*>>(
    editorContext: EditorContext,
    formModel: T
) : CodeEditorWidget(editorContext), FormViewDelegate {

    var model: T = formModel

    /**
     * Subclasses pass this to the view factory when they build child views.
     */
    var isCached = false

    override fun onModelUpdated(formModel: FormModel<*>) {
        @Suppress("UNCHECKED_CAST")
        model = formModel as T
    }

    open fun canHaveSucceedingViews() = true

    open fun setOnClickSelectionListener(listener: (view: View) -> Unit) = setOnClickListener(listener)

    protected fun getString(stringRes: Int) = context.resources.getString(stringRes)
}
