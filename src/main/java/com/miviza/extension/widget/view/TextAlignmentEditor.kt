/*
 * Lets the user pick one text alignment in a bottom sheet of radio buttons and sends it back to
 * the editor fragment. The working choice starts from the model's current alignment and is used to
 * check the matching radio button when the sheet is created. The group's listener then overwrites
 * the choice on every selection. Only a click on the commit button dispatches an update carrying
 * the model's uid and the choice, and then closes the sheet.
 */
package com.miviza.extension.widget.view

import android.app.Activity
import android.widget.EditText

import com.miviza.R
import com.miviza.app.databinding.BottomSheetTextAlignmentEditorBinding
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.model.TextAlignmentModel
import com.miviza.extension.widget.model.UpdateTextAlignmentValue
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formeditor.ValueEditor

class TextAlignmentEditor(fragment: EditorFragment, valueModel: TextAlignmentModel) :
    ValueEditor<TextAlignment, TextAlignmentModel, BottomSheetTextAlignmentEditorBinding>(
        fragment,
        valueModel
    ) {

    /**
     * Working copy of the choice, seeded from the model; the model itself changes only when
     * commitValue dispatches on commit.
     */
    private var selectedTextAlignment: TextAlignment = valueModel.textAlignment

    override fun getCancelButton(binding: BottomSheetTextAlignmentEditorBinding) =
        binding.buttonCancelEdit

    override fun getCommitButton(binding: BottomSheetTextAlignmentEditorBinding) =
        binding.buttonCommit

    override fun getDeleteButton(binding: BottomSheetTextAlignmentEditorBinding) =
        binding.buttonDeleteForm

    override fun getReplaceButton(binding: BottomSheetTextAlignmentEditorBinding) =
        binding.buttonReplaceForm

    override fun getCopyButton(binding: BottomSheetTextAlignmentEditorBinding) =
        binding.buttonCopyForm

    override fun getFormActionsButton(binding: BottomSheetTextAlignmentEditorBinding) =
        binding.buttonFormActions

    override fun getTitleTextView(binding: BottomSheetTextAlignmentEditorBinding) =
        binding.textViewTitle

    /**
     * No text field exists in this layout, so the value comes from the radio group rather than
     * from parsing text.
     */
    override fun getValueEditText(binding: BottomSheetTextAlignmentEditorBinding): EditText? = null

    override fun convertToValue(valueString: String) = TextAlignment.VIEW_START

    override fun createBinding(activity: Activity): BottomSheetTextAlignmentEditorBinding {
        return BottomSheetTextAlignmentEditorBinding.inflate(activity.layoutInflater)
    }

    override fun onCreate() {
        super.onCreate()

        // Only one branch runs, so exactly one button starts checked, and it matches the model's
        // alignment.
        when (selectedTextAlignment) {
            TextAlignment.GRAVITY -> binding.radioButtonGravity.isChecked = true
            TextAlignment.INHERIT -> binding.radioButtonInherit.isChecked = true
            TextAlignment.CENTER -> binding.radioButtonCenter.isChecked = true
            TextAlignment.TEXT_START -> binding.radioButtonTextStart.isChecked = true
            TextAlignment.TEXT_END -> binding.radioButtonTextEnd.isChecked = true
            TextAlignment.VIEW_START -> binding.radioButtonViewStart.isChecked = true
            TextAlignment.VIEW_END -> binding.radioButtonViewEnd.isChecked = true
        }

        // Maps the checked button's id back to an alignment. Any id that is not one of the seven
        // buttons throws instead of keeping a stale choice.
        binding.radioGroupTextAlignment.setOnCheckedChangeListener { _, id ->
            selectedTextAlignment = when (id) {
                R.id.radio_button_center -> TextAlignment.CENTER
                R.id.radio_button_gravity -> TextAlignment.GRAVITY
                R.id.radio_button_inherit -> TextAlignment.INHERIT
                R.id.radio_button_text_end -> TextAlignment.TEXT_END
                R.id.radio_button_text_start -> TextAlignment.TEXT_START
                R.id.radio_button_view_end -> TextAlignment.VIEW_END
                R.id.radio_button_view_start -> TextAlignment.VIEW_START
                else -> throw IllegalStateException()
            }
        }

        // This runs after super.onCreate(). An Android View keeps a single click listener, so this
        // one replaces any listener set on the commit button earlier.
        getCommitButton(binding).setOnClickListener {
            commitValue(selectedTextAlignment)
            dismiss()
        }
    }

    /**
     * Tags the update with the model's uid so the fragment can tell which value it replaces.
     */
    override fun commitValue(value: TextAlignment) {
        fragment.dispatch(
            UpdateTextAlignmentValue(
                valueModel.uid,
                value
            )
        )
    }
}
