/*
 * Edits a float-valued model through the shared value sheet with a signed decimal keyboard. It
 * accepts text only when the text parses as a Float and passes isFloat, then dispatches
 * UpdateFloatValue with the parsed number and the model's uid.
 */
package com.miviza.features.editor.view.formeditor

import android.text.InputType
import android.widget.EditText
import android.widget.TextView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetValueEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.FloatModel
import com.miviza.model.program.action.UpdateFloatValue

import org.pritalor.flx.core.isFloat

internal class FloatEditor(
    fragment: EditorFragment,
    valueModel: FloatModel
) : ValueEditor<Float, FloatModel, BottomSheetValueEditorBinding>(fragment, valueModel) {

    override fun getTitleTextView(binding: BottomSheetValueEditorBinding): TextView =
        binding.textViewTitle

    override fun onCreate() {
        super.onCreate()

        getTitleTextView().let {
            it.setText(fragment.getString(R.string.title_bottom_sheet_edit_float))
        }
    }

    override fun configureInputType(editText: EditText) {
        editText.inputType = (InputType.TYPE_CLASS_NUMBER
                or InputType.TYPE_NUMBER_FLAG_DECIMAL
                or InputType.TYPE_NUMBER_FLAG_SIGNED)
    }

    override fun isValidValue(valueString: String): Boolean {
        // Unparsable text such as "abc" or "" yields null, and the elvis turns that into false.
        return valueString.toFloatOrNull()?.isFloat() ?: false
    }

    /**
     * This throws on text that isValidValue rejects, so the two checks must stay in step.
     */
    override fun convertToValue(valueString: String): Float = valueString.toFloat()

    override fun commitValue(value: Float) {
        fragment.dispatch(UpdateFloatValue(valueModel.uid, value))
    }
}
