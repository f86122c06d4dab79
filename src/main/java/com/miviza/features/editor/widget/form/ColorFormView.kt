/*
 * Shows a color model as a text value next to a swatch tinted with that color. The same two
 * display lines run in the constructor and in onModelUpdated, so the view is right when first
 * built and after each model change. When the editor enables listeners, a tap edits the value and
 * a long press shows form actions.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewColorBinding
import com.miviza.model.program.ColorModel
import com.miviza.model.program.FormModel

import org.pritalor.api.util.ColorUtils

class ColorFormView(
    editorContext: EditorContext,
    colorModel: ColorModel
) : FormView<ColorModel>(editorContext, colorModel) {

    private val valueTextView: TextView
    private val colorImageView: ImageView

    init {
        FormViewColorBinding.inflate(
            LayoutInflater.from(editorContext.context),
            this,
            true
        ).let {
            valueTextView = it.textViewDisplayableValue
            colorImageView = it.imageViewColor
        }

        // The one int color drives both the text, through ColorUtils, and the swatch tint.
        valueTextView.text = ColorUtils.toString(model.color, false)
        colorImageView.setColorFilter(model.color)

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
        valueTextView.text = ColorUtils.toString(model.color, false)
        colorImageView.setColorFilter(model.color)
    }

    override fun setOnClickSelectionListener(listener: ((View) -> Unit)) {
        super.setOnClickSelectionListener(listener)
        // Once a child has its own listener it handles taps itself, so both children are pointed
        // at the selection listener.
        colorImageView.setOnClickListener(listener)
        valueTextView.setOnClickListener(listener)
    }
}
