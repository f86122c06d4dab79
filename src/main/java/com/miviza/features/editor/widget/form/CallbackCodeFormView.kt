/*
 * Shows a callback's code as a single icon. Clicking the icon opens an editor for the procedure
 * code model, and a long click shows form actions. The listeners sit on the icon rather than the
 * whole view. A selection listener replaces the icon's click action and leaves its long click in
 * place.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewCallbackCodeBinding
import com.miviza.model.program.FormModel
import com.miviza.model.program.ProcedureCodeModel

class CallbackCodeFormView(
    editorContext: EditorContext,
    codeModel: ProcedureCodeModel
) : FormView<ProcedureCodeModel>(editorContext, codeModel) {

    private val codeIcon: ImageView

    init {
        val inflater: LayoutInflater = LayoutInflater.from(editorContext.context)
        val viewBinding: FormViewCallbackCodeBinding =
            FormViewCallbackCodeBinding.inflate(inflater, this, true)

        this.codeIcon = viewBinding.imageViewCode
        if (editorContext.areClickListenersEnabled()) {
            // Only the icon reacts here; the surrounding view gets no listeners of its own in this
            // class.
            this.codeIcon.setOnClickListener { editorContext.doOpenEditorFor(this.model) }
            this.codeIcon.setOnLongClickListener {
                editorContext.doShowFormActions(this.model)
                true
            }
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)

        val codeModel: ProcedureCodeModel = formModel as ProcedureCodeModel
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)

        this.codeIcon.setOnClickListener(listener)
    }
}
