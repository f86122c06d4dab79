/*
 * Renames a CodeLinesModel through the base editor, using the same name layout as NameEditor. Its
 * getters expose only the title, cancel, commit and name field. The base therefore wires cancel
 * and commit and enables commit only while the name is not blank. Accepted text is dispatched
 * unchanged as UpdateModelName for the model's uid.
 */
package com.miviza.features.editor.view.formeditor

import android.app.Activity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetNameEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.CodeLinesModel
import com.miviza.model.program.action.UpdateModelName

/**
 * Renames a code block. Any name that is not blank can be committed.
 */
internal class ModelNameEditor(
    fragment: EditorFragment,
    valueModel: CodeLinesModel<*>
) : ValueEditor<String, CodeLinesModel<*>, BottomSheetNameEditorBinding>(fragment, valueModel) {

    override fun createBinding(activity: Activity): BottomSheetNameEditorBinding =
        BottomSheetNameEditorBinding.inflate(activity.layoutInflater)

    /**
     * This layout names its title view textViewNameEditorTitle, not textViewTitle.
     */
    override fun getTitleTextView(binding: BottomSheetNameEditorBinding): TextView =
        binding.textViewNameEditorTitle

    override fun getCancelButton(binding: BottomSheetNameEditorBinding): ImageButton =
        binding.buttonCancelEdit

    override fun getCommitButton(binding: BottomSheetNameEditorBinding): ImageButton =
        binding.buttonCommitEdit

    /**
     * This sheet has no copy, delete, form-actions or replace buttons.
     */
    override fun getCopyButton(binding: BottomSheetNameEditorBinding): ImageButton? = null

    override fun getDeleteButton(binding: BottomSheetNameEditorBinding): ImageButton? = null

    override fun getFormActionsButton(binding: BottomSheetNameEditorBinding): ImageButton? = null

    override fun getReplaceButton(binding: BottomSheetNameEditorBinding): ImageButton? = null

    override fun getValueEditText(binding: BottomSheetNameEditorBinding): EditText =
        binding.editTextName

    /**
     * Input type and Enter handling keep the base defaults: single-line text, pre-selected on
     * open, with Enter committing a valid name.
     */
    override fun onCreate() {
        super.onCreate()

        getTitleTextView().setText(fragment.getString(R.string.title_bottom_sheet_edit_name))
    }

    /**
     * Blank covers empty or whitespace-only text: "  " keeps commit disabled, while " a " is
     * committed with its spaces intact.
     */
    override fun isValidValue(valueString: String): Boolean = valueString.isNotBlank()

    override fun convertToValue(valueString: String): String = valueString

    override fun commitValue(value: String) {
        fragment.dispatch(UpdateModelName(valueModel.uid, value))
    }
}
