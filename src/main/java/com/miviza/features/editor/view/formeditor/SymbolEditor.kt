/*
 * Provides a bottom-sheet editor for a symbol's value, built on ValueEditor with String as the
 * value type. It sets a symbol-specific title and accepts only text that
 * SymbolComponent.isValidName approves. It commits by dispatching UpdateSymbolValue with the
 * model's uid to the fragment.
 */
package com.miviza.features.editor.view.formeditor

import android.widget.TextView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetValueEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.action.UpdateSymbolValue
import com.miviza.model.program.component.SymbolComponent

class SymbolEditor(
     fragment: EditorFragment,
     valueModel: SymbolModel
) : ValueEditor<String, SymbolModel, BottomSheetValueEditorBinding>(
     fragment,
     valueModel
) {

    override fun getTitleTextView(binder: BottomSheetValueEditorBinding): TextView {
        return binder.textViewTitle
    }

    override fun onCreate() {
        super.onCreate()
        getTitleTextView().text = fragment.getString(R.string.title_bottom_sheet_edit_symbol)
    }

    override fun commitValue(value: String) {
        fragment.dispatch(UpdateSymbolValue(valueModel.uid, value))
    }

    override fun isValidValue(valueString: String): Boolean = SymbolComponent.isValidName(valueString)

    /**
     * The value type is String, so the text is used exactly as typed.
     */
    override fun convertToValue(valueString: String): String = valueString
}
