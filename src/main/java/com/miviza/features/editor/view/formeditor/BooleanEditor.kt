/*
 * Sets a boolean value with two chips on a dedicated bottom sheet. It overrides the binding and
 * all view getters, returning null for the commit button, copy button and value field. The base
 * therefore wires only cancel, delete, replace and form actions. Each chip's own listener closes
 * the sheet and dispatches UpdateBooleanValue with a fixed value, so convertToValue is never
 * reached from a tap.
 */
package com.miviza.features.editor.view.formeditor

import android.app.Activity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetBooleanEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.BooleanModel
import com.miviza.model.program.action.UpdateBooleanValue

/**
 * Picks true or false with two chips. There is no commit button: tapping a chip commits at once.
 */
internal class BooleanEditor(
    fragment: EditorFragment,
    valueModel: BooleanModel
) : ValueEditor<Boolean, BooleanModel, BottomSheetBooleanEditorBinding>(fragment, valueModel) {

    override fun createBinding(activity: Activity): BottomSheetBooleanEditorBinding =
        BottomSheetBooleanEditorBinding.inflate(activity.layoutInflater)

    override fun getTitleTextView(binding: BottomSheetBooleanEditorBinding): TextView =
        binding.textViewTitle

    override fun getCancelButton(binding: BottomSheetBooleanEditorBinding): ImageButton =
        binding.buttonCancelEdit

    override fun getCommitButton(binding: BottomSheetBooleanEditorBinding): ImageButton? = null

    override fun getDeleteButton(binding: BottomSheetBooleanEditorBinding): ImageButton =
        binding.buttonDeleteForm

    override fun getReplaceButton(binding: BottomSheetBooleanEditorBinding): ImageButton =
        binding.buttonReplaceForm

    /**
     * Unlike the audio editor, this sheet exposes no copy button, so no copy listener is attached.
     */
    override fun getCopyButton(binding: BottomSheetBooleanEditorBinding): ImageButton? = null

    override fun getFormActionsButton(binding: BottomSheetBooleanEditorBinding): ImageButton =
        binding.buttonFormActions

    override fun getValueEditText(binding: BottomSheetBooleanEditorBinding): EditText? = null

    override fun onCreate() {
        super.onCreate()

        getTitleTextView().setText(fragment.getString(R.string.title_bottom_sheet_edit_boolean))

        // The chip of the current value starts checked.
        binding.chipTrue.isChecked = valueModel.value
        // Exactly one chip starts checked; for example, a value of false leaves chipTrue unchecked
        // and chipFalse checked.
        binding.chipFalse.isChecked = !valueModel.value

        // Tapping the chip that is already checked still dismisses the sheet and dispatches the
        // same value again.
        binding.chipTrue.setOnClickListener {
            dismiss()
            commitValue(true)
        }

        binding.chipFalse.setOnClickListener {
            dismiss()
            commitValue(false)
        }
    }

    /**
     * The text is never the source of the value here; only "true" gives true.
     */
    override fun convertToValue(valueString: String): Boolean = valueString.toBoolean()

    /**
     * Reached only from the chip listeners, because there is no commit button and no value field.
     */
    override fun commitValue(value: Boolean) {
        fragment.dispatch(UpdateBooleanValue(valueModel.uid, value))
    }
}
