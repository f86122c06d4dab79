package com.miviza.features.editor.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.miviza.app.databinding.ClipboardViewBinding
import com.miviza.features.editor.logic.EditorManager
import com.miviza.features.editor.widget.form.FormView

/**
 * The clipboard's entry at the top of the search picker: a preview of the copied form with a
 * paste button and a clear button. Clearing empties the editor's clipboard and hides this entry
 * and the separator shown after it.
 */
class ClipboardView(
    context: Context,
    codeModelEditor: EditorManager,
    formView: FormView<*>,
    separatorView: VerticalSeparator
) : ConstraintLayout(context) {

    val pasteButton: ImageButton

    init {
        val binding = ClipboardViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.horizontalFormsLayout.add(formView)
        pasteButton = binding.imageButtonPasteForm

        binding.imageButtonClearClipboard.setOnClickListener {
            codeModelEditor.clearCopyModel()
            visibility = View.GONE
            separatorView.visibility = View.GONE
        }
    }
}
