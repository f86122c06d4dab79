/*
 * Wraps a code editor widget under a coloured label. Init inflates the layout and styles the label
 * from the params. It then lets the handler rewrite the label, wires the label's click callback
 * and moves the widget into the container.
 */
package com.miviza.features.editor.widget.indicator

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewIndicatorBinding
import com.miviza.features.editor.widget.CodeEditorWidget

class FormViewIndicator(
    editorContext: EditorContext,
    widget: CodeEditorWidget,
    private val params: IndicatorParams
): CodeEditorWidget(editorContext) {

    val labelTextView: TextView
    private val formViewContainer: FrameLayout

    init {
        val binding = FormViewIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
        labelTextView = binding.textViewLabel
        formViewContainer = binding.containerFormView

        labelTextView.text = params.text
        labelTextView.setTextColor(getColor(params.foregroundColorRes))
        labelTextView.background = getDrawable(params.backgroundDrawableRes)

        // The handler runs after params.text is set, so any text it writes replaces the static
        // text.
        params.indicationHandler?.handleIndication(this, widget, params)

        labelTextView.setOnClickListener { params.onClickCallback?.invoke(this@FormViewIndicator) }

        // The widget is detached from its old parent and is added only if it then has no parent;
        // it stays where it was if that parent is not a ViewGroup.
        widget.parent?.let {
            (widget.parent as? ViewGroup)?.removeView(widget)
        }

        if (widget.parent == null) {
            formViewContainer.addView(widget)
        }
    }
}
