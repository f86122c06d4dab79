/*
 * Edits a regex pattern as plain text in the base's shared layout, keeping the default single-line
 * input and Enter-to-commit. Validity is delegated to RegexComponent.isValidPattern. The base
 * checks it on every text change and again at commit, and dispatches the accepted text unchanged
 * via UpdateRegexValue.
 */
package com.miviza.features.editor.view.formeditor

import android.widget.TextView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetValueEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.RegexModel
import com.miviza.model.program.action.UpdateRegexValue
import com.miviza.model.program.component.RegexComponent

/**
 * Edits a regex's pattern. Only a non-blank pattern that compiles can be committed.
 */
internal class RegexEditor(
    fragment: EditorFragment,
    valueModel: RegexModel
) : ValueEditor<String, RegexModel, BottomSheetValueEditorBinding>(fragment, valueModel) {

    override fun getTitleTextView(binding: BottomSheetValueEditorBinding): TextView =
        binding.textViewTitle

    override fun onCreate() {
        super.onCreate()

        getTitleTextView().setText(fragment.getString(R.string.title_bottom_sheet_edit_regex))
    }

    /**
     * Runs after every keystroke, so a pattern that stops compiling disables commit immediately.
     */
    override fun isValidValue(valueString: String): Boolean = RegexComponent.isValidPattern(valueString)

    override fun convertToValue(valueString: String): String = valueString

    override fun commitValue(value: String) {
        fragment.dispatch(UpdateRegexValue(valueModel.uid, value))
    }
}
