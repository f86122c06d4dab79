package com.miviza.features.editor.view.formeditor

import android.text.InputType
import android.widget.EditText
import android.widget.TextView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetValueEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.StringModel
import com.miviza.model.program.action.UpdateStringValue

/**
 * Edits a string's text. Every string is accepted and stored unchanged; Enter adds a line break.
 */
internal class StringEditor(
    fragment: EditorFragment,
    valueModel: StringModel
) : ValueEditor<String, StringModel, BottomSheetValueEditorBinding>(fragment, valueModel) {

    override fun getTitleTextView(binding: BottomSheetValueEditorBinding): TextView =
        binding.textViewTitle

    override fun onCreate() {
        super.onCreate()

        getTitleTextView().setText(fragment.getString(R.string.title_bottom_sheet_edit_string))
    }

    override fun configureInputType(editText: EditText) {
        editText.inputType = (InputType.TYPE_CLASS_TEXT
                or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
    }

    /**
     * Left empty so Enter inserts a newline into the string.
     */
    override fun setUpEnterKey(editText: EditText) {
        // Do nothing
    }

    override fun convertToValue(valueString: String): String = valueString

    override fun commitValue(value: String) {
        fragment.dispatch(UpdateStringValue(valueModel.uid, value))
    }
}
