/*
 * Shows a comment model as one line of text. When the editor enables listeners, a tap edits it and
 * a long press shows form actions.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewCommentBinding
import com.miviza.model.program.CommentModel
import com.miviza.model.program.FormModel

class CommentFormView(
    editorContext: EditorContext,
    commentModel: CommentModel
) : FormView<CommentModel>(editorContext, commentModel) {

    private val rootLayout: View
    private val valueTextView: TextView

    init {
        FormViewCommentBinding.inflate(
            LayoutInflater.from(editorContext.context),
            this,
            true
        ).let {
            rootLayout = it.layoutRoot
            valueTextView = it.textViewDisplayableValue
        }

        // Both listeners are added only when the editor context allows them.
        if (editorContext.areClickListenersEnabled()) {
            setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
            setOnClickListener {
                editorContext.doEditValue(model)
            }
        }
    }

    val valueText : String
        get() = "// ${model.comment}"

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        // The text is set only here, never in init.
        valueTextView.text = valueText
    }

    /**
     * Declares that no view follows this one, whatever the comment says.
     */
    override fun canHaveSucceedingViews(): Boolean = false
}
