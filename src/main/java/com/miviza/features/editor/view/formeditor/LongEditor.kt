/*
 * Edits a Long value using the base's shared value-editor layout, so only the title getter is
 * overridden. A numeric keyboard and isValidValue control what can be committed. On commit, the
 * accepted text is converted and dispatched as UpdateLongValue.
 */
package com.miviza.features.editor.view.formeditor

import android.text.InputType
import android.widget.EditText
import android.widget.TextView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetValueEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.LongModel
import com.miviza.model.program.action.UpdateLongValue

internal class LongEditor(
    fragment: EditorFragment,
    valueModel: LongModel
) : ValueEditor<Long, LongModel, BottomSheetValueEditorBinding>(fragment, valueModel) {

    override fun getTitleTextView(binding: BottomSheetValueEditorBinding): TextView =
        binding.textViewTitle

    override fun onCreate() {
        super.onCreate()

        getTitleTextView().setText(fragment.getString(R.string.title_bottom_sheet_edit_long))
    }

    override fun configureInputType(editText: EditText) {
        // The DECIMAL flag lets the keyboard offer a dot, but text such as "1.5" fails
        // isValidValue and keeps commit disabled.
        editText.inputType = (InputType.TYPE_CLASS_NUMBER
                or InputType.TYPE_NUMBER_FLAG_DECIMAL
                or InputType.TYPE_NUMBER_FLAG_SIGNED)
    }

    /**
     * Text outside the Long range, such as "9223372036854775808", and decimals are rejected.
     */
    override fun isValidValue(valueString: String): Boolean = valueString.toLongOrNull() != null

    override fun convertToValue(valueString: String): Long = valueString.toLong()

    override fun commitValue(value: Long) {
        fragment.dispatch(UpdateLongValue(valueModel.uid, value))
    }
}
