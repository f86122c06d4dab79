/*
 * Edits a keyword model's name in the shared value sheet. It titles the sheet for keywords,
 * accepts only text that KeywordComponent.isValidName approves, keeps that text unchanged and
 * dispatches UpdateKeywordValue with the model's uid.
 */
package com.miviza.features.editor.view.formeditor

import android.widget.TextView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetValueEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.KeywordModel
import com.miviza.model.program.action.UpdateKeywordValue
import com.miviza.model.program.component.KeywordComponent

internal class KeywordEditor(
    fragment: EditorFragment,
    valueModel: KeywordModel
) : ValueEditor<String, KeywordModel, BottomSheetValueEditorBinding>(fragment, valueModel) {

    override fun getTitleTextView(binding: BottomSheetValueEditorBinding): TextView =
        binding.textViewTitle

    override fun onCreate() {
        super.onCreate()

        getTitleTextView().let {
            it.setText(fragment.getString(R.string.title_bottom_sheet_edit_keyword))
        }
    }

    override fun isValidValue(valueString: String): Boolean {
        // The naming rule lives in KeywordComponent, so changes to what counts as a valid keyword
        // belong there, not here.
        return KeywordComponent.isValidName(valueString)
    }

    override fun convertToValue(valueString: String): String = valueString

    override fun commitValue(value: String) {
        fragment.dispatch(UpdateKeywordValue(valueModel.uid, value))
    }
}
