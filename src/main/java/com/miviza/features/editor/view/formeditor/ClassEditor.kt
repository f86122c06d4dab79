/*
 * Edits a class name in a bottom sheet with its own layout, so it inflates
 * BottomSheetClassEditorBinding itself and maps each button, the title and the text field of the
 * base ValueEditor onto that layout. Text is checked by ClassComponent.isValidClassName, passed
 * through unchanged and dispatched as an UpdateClassValue for the model's uid. Unlike the byte and
 * char editors, input is multi-line text, the Enter key gets no handler, and showing the sheet
 * puts focus on the name field.
 */
package com.miviza.features.editor.view.formeditor

import android.app.Activity
import android.text.InputType
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.miviza.app.databinding.BottomSheetClassEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.ClassModel
import com.miviza.model.program.action.UpdateClassValue
import com.miviza.model.program.component.ClassComponent

internal class ClassEditor(
    fragment: EditorFragment,
    valueModel: ClassModel

) : ValueEditor<String, ClassModel, BottomSheetClassEditorBinding>(fragment, valueModel) {

    override fun getCancelButton(binding: BottomSheetClassEditorBinding): ImageButton =
        binding.buttonCancelEdit

    override fun getDeleteButton(binding: BottomSheetClassEditorBinding): ImageButton =
        binding.buttonDeleteForm

    override fun getReplaceButton(binding: BottomSheetClassEditorBinding): ImageButton =
        binding.buttonReplaceForm

    override fun getCommitButton(binding: BottomSheetClassEditorBinding): ImageButton =
        binding.buttonCommitEdit

    override fun getCopyButton(binding: BottomSheetClassEditorBinding): ImageButton =
        binding.buttonCopyForm

    override fun getFormActionsButton(binding: BottomSheetClassEditorBinding): ImageButton =
        binding.buttonFormActions

    override fun getTitleTextView(binding: BottomSheetClassEditorBinding): TextView =
        binding.textViewTitle

    override fun getValueEditText(binding: BottomSheetClassEditorBinding): EditText =
        binding.editTextClassName

    override fun createBinding(activity: Activity): BottomSheetClassEditorBinding =
        BottomSheetClassEditorBinding.inflate(activity.layoutInflater)

    override fun commitValue(value: String) {
        fragment.dispatch(
            UpdateClassValue(
                valueModel.uid,
                value
            )
        )
    }

    /**
     * Runs the base show first, then puts focus on the name field; the click listener requests
     * focus again whenever the field is tapped.
     */
    override fun show() {
        super.show()

        with(binding) {
            val editText = editTextClassName

            editText.setOnClickListener {
                editText.requestFocus()
            }

            editText.requestFocus()
        }
    }

    override fun isValidValue(valueString: String): Boolean =
        ClassComponent.isValidClassName(valueString)

    /**
     * With the multi-line flag set below and no handler here, Enter is left to the EditText's own
     * handling.
     */
    override fun setUpEnterKey(editText: EditText) {
        // The ClassEditor does not use the Enter key at all
    }

    override fun configureInputType(editText: EditText) {
        editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }

    /**
     * No trimming: the exact text that isValidClassName accepted is what gets dispatched.
     */
    override fun convertToValue(valueString: String): String = valueString

}
