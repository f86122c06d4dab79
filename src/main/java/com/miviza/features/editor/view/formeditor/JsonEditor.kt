/*
 * Edits a JSON model's text in a dedicated bottom sheet with a syntax-highlighted, multi-line
 * field. Only cancel and commit buttons are supplied, and the other button getters return null.
 * Text must pass JsonComponent.isValidJson, is kept as the string itself and is dispatched as
 * UpdateJsonValue with the model's uid. Unlike the single-line editors, it does not select the
 * text at first, sets up no Enter key handling and focuses the field once the sheet is shown.
 */
package com.miviza.features.editor.view.formeditor

import android.app.Activity
import android.text.InputType
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.miviza.app.databinding.BottomSheetJsonEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.JsonModel
import com.miviza.model.program.action.UpdateJsonValue
import com.miviza.model.program.component.JsonComponent

import de.zalrilor.kodehighlighter.core.util.EditTextHighlighter
import de.zalrilor.kodehighlighter.language.java.JavaRuleBook

internal class JsonEditor(
    fragment: EditorFragment,
    valueModel: JsonModel
) : ValueEditor<String, JsonModel, BottomSheetJsonEditorBinding>(fragment, valueModel) {

    override fun getCancelButton(binding: BottomSheetJsonEditorBinding): ImageButton? =
        binding.buttonCancelEdit

    override fun getCommitButton(binding: BottomSheetJsonEditorBinding): ImageButton? =
        binding.buttonCommitEdit

    override fun getCopyButton(binding: BottomSheetJsonEditorBinding): ImageButton? =
        null

    override fun getDeleteButton(binding: BottomSheetJsonEditorBinding): ImageButton? =
        null

    override fun getFormActionsButton(binding: BottomSheetJsonEditorBinding): ImageButton? =
        null

    override fun getReplaceButton(binding: BottomSheetJsonEditorBinding): ImageButton? =
        null

    override fun getTitleTextView(binding: BottomSheetJsonEditorBinding): TextView =
        binding.textViewTitle

    /**
     * Each call starts another EditTextHighlighter on the same field, using the Java rule book,
     * before returning the field.
     */
    override fun getValueEditText(binding: BottomSheetJsonEditorBinding): EditText =
        binding.editTextJson.apply {
            EditTextHighlighter(this, JavaRuleBook()).start()
        }

    override fun createBinding(activity: Activity) =
        BottomSheetJsonEditorBinding.inflate(activity.layoutInflater)

    override fun configureInputType(editText: EditText) {
        // The visible-password variation commonly stops keyboards from offering suggestions or
        // autocorrecting the JSON.
        editText.inputType = (InputType.TYPE_CLASS_TEXT
                or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
    }

    override fun shouldSelectAllInitially(): Boolean = false

    /**
     * The base setup is skipped, so this editor attaches no Enter key handling of its own.
     */
    override fun setUpEnterKey(editText: EditText) {
        // Do nothing
    }

    /**
     * Commit-time validity is decided entirely by JsonComponent, and the accepted text is stored
     * unchanged.
     */
    override fun isValidValue(valueString: String): Boolean = JsonComponent.isValidJson(valueString)

    override fun convertToValue(valueString: String): String = valueString

    override fun commitValue(value: String) {
        fragment.dispatch(UpdateJsonValue(valueModel.uid, value))
    }

    override fun show() {
        super.show()

        val editTextJson = binding.editTextJson

        // Tapping the scroll area around the text focuses the field, so a short document still
        // takes focus from a tap below it.
        binding.scrollViewJson.setOnClickListener {
            editTextJson.requestFocus()
        }

        editTextJson.requestFocus()
    }
}
