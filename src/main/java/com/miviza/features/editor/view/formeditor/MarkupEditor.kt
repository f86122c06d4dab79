/*
 * Fits a markup model to ValueEditor with its own bottom-sheet layout. The title, cancel, commit
 * and markup views come from the binding, while copy, delete, replace and form actions map to null
 * and get no listener in ValueEditor. onCreate lets the base create the binding and wire the
 * buttons, then sets the title and sends scroll-view taps to the field. The text is committed
 * unchanged as an UpdateMarkupValue action keyed by the model's uid.
 */
package com.miviza.features.editor.view.formeditor

import android.app.Activity
import android.text.InputType
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetMarkupEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.MarkupModel
import com.miviza.model.program.action.UpdateMarkupValue

/**
 * Multi-line markup editor. It offers only cancel and commit, and every text is accepted.
 */
internal class MarkupEditor(
    fragment: EditorFragment,
    valueModel: MarkupModel
) : ValueEditor<String, MarkupModel, BottomSheetMarkupEditorBinding>(fragment, valueModel) {

    /**
     * Replaces the base default, which would inflate the shared value-editor layout and cast it.
     */
    override fun createBinding(activity: Activity): BottomSheetMarkupEditorBinding =
        BottomSheetMarkupEditorBinding.inflate(activity.layoutInflater)

    override fun getTitleTextView(binding: BottomSheetMarkupEditorBinding): TextView =
        binding.textViewTitle

    override fun getCancelButton(binding: BottomSheetMarkupEditorBinding): ImageButton =
        binding.buttonCancelEdit

    override fun getCommitButton(binding: BottomSheetMarkupEditorBinding): ImageButton =
        binding.buttonCommitEdit

    /**
     * Returning null here and in the next three getters stops ValueEditor.onCreate from attaching
     * those listeners.
     */
    override fun getCopyButton(binding: BottomSheetMarkupEditorBinding): ImageButton? = null

    override fun getDeleteButton(binding: BottomSheetMarkupEditorBinding): ImageButton? = null

    override fun getFormActionsButton(binding: BottomSheetMarkupEditorBinding): ImageButton? = null

    override fun getReplaceButton(binding: BottomSheetMarkupEditorBinding): ImageButton? = null

    override fun getValueEditText(binding: BottomSheetMarkupEditorBinding): EditText =
        binding.editTextMarkup

    override fun onCreate() {
        // Runs first because binding is only set by the base onCreate; the lines below would fail
        // on it before.
        super.onCreate()

        getTitleTextView().setText(fragment.getString(R.string.title_bottom_sheet_edit_markup))

        // Taps on the scroll view around the field give the markup field focus.
        binding.scrollViewMarkup.setOnClickListener {
            binding.editTextMarkup.requestFocus()
        }
    }

    override fun configureInputType(editText: EditText) {
        // Allows line breaks through the multi-line flag and keeps the visible-password variation
        // of the base default.
        editText.inputType = (InputType.TYPE_CLASS_TEXT
                or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
    }

    /**
     * The markup is not pre-selected, so the first keystroke doesn't overwrite the whole text.
     */
    override fun shouldSelectAllInitially(): Boolean = false

    /**
     * Left empty so Enter inserts a newline.
     */
    override fun setUpEnterKey(editText: EditText) {
        // Do nothing
    }

    /**
     * Returns the text as is; with the default isValidValue, every text, empty included, is
     * accepted.
     */
    override fun convertToValue(valueString: String): String = valueString

    override fun commitValue(value: String) {
        // Dispatched through the fragment; the uid selects which markup model receives the text.
        fragment.dispatch(UpdateMarkupValue(valueModel.uid, value))
    }
}
