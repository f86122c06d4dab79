/*
 * Base view for one-line widget settings: it inflates an icon plus a text line and fills the text
 * from getText, which each subclass supplies. It refreshes that text whenever the editor reports a
 * model update. When the editor allows clicks, a tap opens the value editor and a long press shows
 * the form actions.
 */
package com.miviza.extension.widget.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewWidgetOptionBinding
import com.miviza.features.editor.widget.form.FormView
import com.miviza.model.program.FormModel
import com.miviza.model.program.ValueModel

abstract class WidgetOptionFormView<T : ValueModel<*, *>> (
        editorContext: EditorContext,
        valueModel: T
) : FormView<T>(editorContext, valueModel) {

    protected val iconView: ImageView
    private val textView: TextView

    /**
     * This runs before any subclass init block, so getText is first called before the subclass's
     * own properties are set. Subclasses must build the text from the model alone.
     */
    init {
        val binding = FormViewWidgetOptionBinding.inflate(LayoutInflater.from(editorContext.context), this, true)
        iconView = binding.imageViewIcon
        textView = binding.textViewText
        textView.text = getText(valueModel)
        if (editorContext.areClickListenersEnabled()) {
            setOnClickListener {
                editorContext.doEditValue(model)
            }
            setOnLongClickListener {
                editorContext.doShowFormActions(model)
                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                true
            }
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        textView.text = getText(model)
    }

    /**
     * The icon and text get the listener too, so a tap on either child still reaches the selection
     * listener.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        iconView.setOnClickListener(listener)
        textView.setOnClickListener(listener)
    }

    protected abstract fun getText(valueModel: T): String
}
