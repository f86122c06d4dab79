/*
 * One numbered row of a form listing: a line-number label beside a HorizontalFormsLayout that
 * holds the forms of a LineModel. FormLinesView creates these rows, configures formsLayout, then
 * calls populate and setLineIndex.
 */
package com.miviza.features.userguide.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.miviza.app.databinding.FormLineViewBinding
import com.miviza.features.editor.widget.HorizontalFormsLayout
import com.miviza.model.program.LineModel

class FormLineView(context: Context) : LinearLayout(context) {
    private val lineNumberTextView: TextView
    /**
     * Internal so that FormLinesView can set the editor context and the cache flag before populate
     * runs.
     */
    internal val formsLayout: HorizontalFormsLayout

    init {
        val binding = FormLineViewBinding.inflate(LayoutInflater.from(context), this, true)
        lineNumberTextView = binding.textViewLineNumber
        formsLayout = binding.horizontalFormsLayout
    }

    fun populate(lineModel: LineModel) {
        formsLayout.populate(lineModel, false)
    }

    fun setLineIndex(lineIndex: Int, linesCount: Int) {
        // Pads single digits with a zero, so 7 shows as "07" and 12 shows as "12".
        lineNumberTextView.text = if (lineIndex < 10) "0$lineIndex" else lineIndex.toString()
    }
}
