/*
 * Specializes ValueEditor for byte values: it titles the sheet, offers a signed numeric keyboard,
 * accepts text only when it parses as a Byte, and dispatches an UpdateByteValue carrying the
 * model's uid.
 */
package com.miviza.features.editor.view.formeditor

import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import com.miviza.R
import com.miviza.app.databinding.BottomSheetValueEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.ByteModel
import com.miviza.model.program.action.UpdateByteValue
import org.pritalor.flx.core.isByte

internal class ByteEditor(
    fragment: EditorFragment,
    valueModel: ByteModel

) : ValueEditor<Byte, ByteModel, BottomSheetValueEditorBinding>(fragment, valueModel) {

    override fun getTitleTextView(binding: BottomSheetValueEditorBinding): TextView =
        binding.textViewTitle

    override fun onCreate() {
        super.onCreate()

        getTitleTextView().setText(fragment.getString(R.string.title_bottom_sheet_edit_byte))
    }

    override fun commitValue(value: Byte) {
        fragment.dispatch(
            UpdateByteValue(
                valueModel.uid,
                value
            )
        )
    }

    override fun configureInputType(editText: EditText) {
        editText.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /**
     * toByteOrNull yields null for text that is not an integer or lies outside -128..127, such as
     * "1.5" or "200", and a null result maps to false.
     */
    override fun isValidValue(valueString: String): Boolean =
        valueString.toByteOrNull()?.isByte() ?: false

    /**
     * toByte throws NumberFormatException on any text that toByteOrNull turns into null, such as
     * "200".
     */
    override fun convertToValue(valueString: String): Byte = valueString.toByte()

}
