/*
 * Specializes ValueEditor for single characters: the field takes free text, only a one-character
 * string passes, and that character is dispatched as an UpdateCharValue for the model's uid.
 */
package com.miviza.features.editor.view.formeditor

import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import com.miviza.R
import com.miviza.app.databinding.BottomSheetValueEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.CharModel
import com.miviza.model.program.action.UpdateCharValue

internal class CharEditor(
    fragment: EditorFragment,
    valueModel: CharModel

) : ValueEditor<Char, CharModel, BottomSheetValueEditorBinding>(fragment, valueModel) {

    override fun getTitleTextView(binding: BottomSheetValueEditorBinding): TextView =
        binding.textViewTitle

    override fun onCreate() {
        super.onCreate()

        getTitleTextView().setText(fragment.getString(R.string.title_bottom_sheet_edit_char))
    }

    override fun commitValue(value: Char) {
        fragment.dispatch(
            UpdateCharValue(
                valueModel.uid,
                value
            )
        )
    }

    override fun configureInputType(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }

    /**
     * Length counts UTF-16 units, so "" and "ab" fail, and so does a character outside the Basic
     * Multilingual Plane, which takes two units.
     */
    override fun isValidValue(valueString: String): Boolean = valueString.length == 1

    /**
     * Index 0 exists whenever isValidValue returned true for the same string.
     */
    override fun convertToValue(valueString: String): Char = valueString[0]

}
