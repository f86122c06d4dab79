/*
 * Base class for forms that show a single value as text. Subclasses supply getValueText, and each
 * model update writes its result into the shared text view. A long click shows form actions, and
 * the short click is left for subclasses to set.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewAtomBinding
import com.miviza.model.program.AtomFormModel
import com.miviza.model.program.FormModel

abstract class AtomFormView<T : AtomFormModel<*>>
    constructor(
        editorContext: EditorContext,
        formModel: T
    ) : FormView<T>(editorContext, formModel) {

    protected val valueTextView: TextView
    val rootLayout: View

    init {
        val inflater: LayoutInflater = LayoutInflater.from(editorContext.context)
        val viewBinding: FormViewAtomBinding =
            FormViewAtomBinding.inflate(inflater, this, true)

        // Subclasses can restyle rootLayout; for example, BooleanFormView replaces its background.
        this.rootLayout = viewBinding.layoutRoot
        this.valueTextView = viewBinding.textViewDisplayableValue

        if (editorContext.areClickListenersEnabled()) {
            this.setOnLongClickListener {
                editorContext.doShowFormActions(this.model)
                true
            }
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)

        this.valueTextView.text = this.getValueText()
    }

    protected abstract fun getValueText(): String
}
