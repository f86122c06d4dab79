/*
 * Shows a date model as text in a fixed year-month-day pattern. The text is filled at construction
 * and again on each model update. When the editor enables listeners, a tap edits the date and a
 * long press shows form actions.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewDateBinding
import com.miviza.model.program.DateModel
import com.miviza.model.program.FormModel

import java.text.SimpleDateFormat
import java.util.Locale

class DateFormView(
    editorContext: EditorContext,
    dateModel: DateModel
) : FormView<DateModel>(editorContext, dateModel) {

    companion object {
        /**
         * One formatter is shared by every DateFormView, and SimpleDateFormat is not thread-safe,
         * so formatting must stay on one thread. Locale.ROOT keeps the output independent of the
         * device language, while the default time zone applies.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    }

    private val valueTextView: TextView

    init {
        FormViewDateBinding.inflate(
            LayoutInflater.from(editorContext.context),
            this,
            true
        ).let {
            valueTextView = it.textViewDisplayableValue
        }

        valueTextView.text = dateFormat.format(model.date)

        if (editorContext.areClickListenersEnabled()) {
            setOnClickListener {
                editorContext.doEditValue(model)
            }
            setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        valueTextView.text = dateFormat.format(model.date)
    }

    override fun setOnClickSelectionListener(listener: ((View) -> Unit)) {
        super.setOnClickSelectionListener(listener)
        // The text view gets the listener too, so taps on it reach the selection listener rather
        // than being handled on their own.
        valueTextView.setOnClickListener(listener)
    }
}
