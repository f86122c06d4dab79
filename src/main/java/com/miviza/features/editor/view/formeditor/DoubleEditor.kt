/*
 * Edits a double-valued model through the shared value sheet with a signed decimal keyboard. It
 * accepts text only when the text parses as a Double and passes isDouble, then dispatches
 * UpdateDoubleValue with the parsed number and the model's uid.
 */
package com.miviza.features.editor.view.formeditor

import android.text.InputType
import android.widget.EditText
import android.widget.TextView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetValueEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.DoubleModel
import com.miviza.model.program.action.UpdateDoubleValue

import org.pritalor.flx.core.isDouble

internal class DoubleEditor(
    fragment: EditorFragment,
    valueModel: DoubleModel
) : ValueEditor<Double, DoubleModel, BottomSheetValueEditorBinding>(fragment, valueModel) {

    override fun getTitleTextView(binding: BottomSheetValueEditorBinding): TextView =
        binding.textViewTitle

    override fun onCreate() {
        super.onCreate()

        getTitleTextView().let {
            it.setText(fragment.getString(R.string.title_bottom_sheet_edit_double))
        }
    }

    override fun configureInputType(editText: EditText) {
        editText.inputType = (InputType.TYPE_CLASS_NUMBER
                or InputType.TYPE_NUMBER_FLAG_DECIMAL
                or InputType.TYPE_NUMBER_FLAG_SIGNED)
    }

    override fun isValidValue(valueString: String): Boolean {
        // Text that fails to parse, such as "1,5" or an empty string, yields null, and the elvis
        // turns that into false.
        return valueString.toDoubleOrNull()?.isDouble() ?: false
    }

    /**
     * This throws on text that isValidValue rejects, so the two checks must stay in step.
     */
    override fun convertToValue(valueString: String): Double = valueString.toDouble()

    override fun commitValue(value: Double) {
        fragment.dispatch(UpdateDoubleValue(valueModel.uid, value))
    }
}
