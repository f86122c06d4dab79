/*
 * Edits an int-valued model through the shared value sheet. It accepts text only when the text
 * parses as an Int and passes isInt, then dispatches UpdateIntValue with the parsed number and the
 * model's uid.
 */
package com.miviza.features.editor.view.formeditor

import android.text.InputType
import android.widget.EditText
import android.widget.TextView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetValueEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.IntModel
import com.miviza.model.program.action.UpdateIntValue

import org.pritalor.flx.core.isInt

internal class IntEditor(
    fragment: EditorFragment,
    valueModel: IntModel
) : ValueEditor<Int, IntModel, BottomSheetValueEditorBinding>(fragment, valueModel) {

    override fun getTitleTextView(binding: BottomSheetValueEditorBinding): TextView =
        binding.textViewTitle

    override fun onCreate() {
        super.onCreate()

        getTitleTextView().let {
            it.setText(fragment.getString(R.string.title_bottom_sheet_edit_int))
        }
    }

    override fun configureInputType(editText: EditText) {
        // The decimal flag lets a point be typed, yet "1.5" fails toIntOrNull and so is rejected
        // by isValidValue.
        editText.inputType = (InputType.TYPE_CLASS_NUMBER
                or InputType.TYPE_NUMBER_FLAG_DECIMAL
                or InputType.TYPE_NUMBER_FLAG_SIGNED)
    }

    override fun isValidValue(valueString: String): Boolean {
        // Out-of-range text such as "2147483648" also gives null, and so false.
        return valueString.toIntOrNull()?.isInt() ?: false
    }

    override fun convertToValue(valueString: String): Int = valueString.toInt()

    override fun commitValue(value: Int) {
        fragment.dispatch(UpdateIntValue(valueModel.uid, value))
    }
}
