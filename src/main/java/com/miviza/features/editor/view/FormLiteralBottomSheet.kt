/*
 * Shows a bottom sheet holding the literal text of a form model, or an error message when the
 * model fails validation. show() runs onCreate() first, because displayFormLiteral() uses the
 * console view and copy button that onCreate() assigns. The copy button puts whatever text the
 * console shows onto the system clipboard.
 */
package com.miviza.features.editor.view

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetFormLiteralBinding
import com.miviza.features.editor.logic.EditorManager
import com.miviza.model.program.FormContext
import com.miviza.model.program.FormModel

import org.pritalor.api.view.AbstractBottomSheet
import org.pritalor.flx.core.toLiteral

class FormLiteralBottomSheet(
    val editorFragment: EditorFragment,
    private val formContext: FormContext,
    private val editorManager: EditorManager,
    private val formModel: FormModel<*>
) : AbstractBottomSheet<EditorFragment>(editorFragment) {

    private lateinit var dialog: Dialog
    private lateinit var cancelButton: ImageButton
    private lateinit var copyButton: ImageButton
    private lateinit var consoleTextView: TextView
    private lateinit var scrollView: NestedScrollView

    fun onCreate() {
        val binding = BottomSheetFormLiteralBinding.inflate(activity.layoutInflater)
        dialog = this.editorFragment.showBottomSheetDialog(binding.root, null)

        cancelButton = binding.buttonCancelEdit
        copyButton = binding.buttonCopyToClipboard
        consoleTextView = binding.textViewResultConsole
        scrollView = binding.scrollViewConsole

        cancelButton.setOnClickListener{
            dismiss()
        }

        copyButton.setOnClickListener {
            copyResultToClipboard()
        }
    }

    private fun copyResultToClipboard() {
        // The clip copies the console's current text, which can be the error message if the form
        // could not be shown.
        val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val label = "Execution result"

        val clip = ClipData.newPlainText(label, consoleTextView.text)
        clipboardManager.setPrimaryClip(clip)
    }

    private fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        onCreate()
        displayFormLiteral()
    }

    private fun displayFormLiteral() {
        val errors = formModel.validate(formContext)

        if (errors.hasErrors()) {
            // toggleValidationMode() flips the mode, so it is called only when the mode is off,
            // which leaves validation mode on.
            if (!editorManager.isValidationMode) {
                editorManager.toggleValidationMode()
            }

            with(consoleTextView) {
                setTextColor(getColor(R.color.error))
                setText(R.string.text_form_literal_cannot_be_displayed)
            }
            // There is no literal to copy, so the copy button is disabled.
            fragment.setViewEnabled(copyButton, false)
        } else {
            // This is reached only after validation finds no errors, and it builds the form with
            // the same context that was used to validate it.
            val literal = formModel.createForm(formContext)
            consoleTextView.text = literal.toLiteral()
        }
    }
}
