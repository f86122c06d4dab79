/*
 * Shows a to-do entry as a title line and a text line. When clicks are enabled, a tap opens the
 * value editor and a long press opens form actions.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewTodoBinding
import com.miviza.model.program.FormModel
import com.miviza.model.program.TodoModel

class TodoFormView(
    editorContext: EditorContext,
    todoModel: TodoModel,
) : FormView<TodoModel>(
    editorContext,
    todoModel
) {
    private val titleTextView: TextView
    private val textTextView: TextView

    init {
        val binding = FormViewTodoBinding.inflate(LayoutInflater.from(editorContext.context), this, true)

        textTextView = binding.textViewTodoText
        titleTextView  = binding.textViewTodoTitle

        if (editorContext.areClickListenersEnabled()) {
            setOnClickListener {
                editorContext.doEditValue(this.model)
            }

            setOnLongClickListener {
                editorContext.doShowFormActions(this.model)
                // Returning true consumes the long press, so the tap handler does not also run.
                true
            }
        }
    }

    override fun canHaveSucceedingViews(): Boolean = false

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        // The cast only checks the type, throwing ClassCastException otherwise; both fields are
        // then read from this.model, not from formModel.
        formModel as TodoModel
        textTextView.text = model.text
        titleTextView.text = model.title
    }
}
