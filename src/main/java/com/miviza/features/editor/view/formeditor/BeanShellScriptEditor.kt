/*
 * Fits a BeanShell script model to ValueEditor with a layout of its own. The getters map the
 * title, cancel, commit and script views, and return null for copy, delete, replace and form
 * actions, so ValueEditor wires none of those. onCreate runs the base setup, which creates the
 * binding, then sets the title and routes taps on the scroll view to the field. The text reaches
 * commitValue unchanged and is dispatched as an UpdateBeanShellScriptValue for the model's uid.
 */
package com.miviza.features.editor.view.formeditor

import android.app.Activity
import android.text.InputType
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.miviza.R
import com.miviza.app.databinding.BottomSheetBeanShellScriptEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.BeanShellScriptModel
import com.miviza.model.program.action.UpdateBeanShellScriptValue

/**
 * Multi-line BeanShell script editor. It offers only cancel and commit, and every text is accepted.
 */
internal class BeanShellScriptEditor(
    fragment: EditorFragment,
    valueModel: BeanShellScriptModel
) : ValueEditor<String, BeanShellScriptModel, BottomSheetBeanShellScriptEditorBinding>(fragment, valueModel) {

    /**
     * Overrides the base default, which would inflate the shared value-editor layout and cast it
     * to this binding type.
     */
    override fun createBinding(activity: Activity): BottomSheetBeanShellScriptEditorBinding =
        BottomSheetBeanShellScriptEditorBinding.inflate(activity.layoutInflater)

    override fun getTitleTextView(binding: BottomSheetBeanShellScriptEditorBinding): TextView =
        binding.textViewTitle

    override fun getCancelButton(binding: BottomSheetBeanShellScriptEditorBinding): ImageButton =
        binding.buttonCancelEdit

    override fun getCommitButton(binding: BottomSheetBeanShellScriptEditorBinding): ImageButton =
        binding.buttonCommitEdit

    /**
     * Null makes ValueEditor.onCreate skip the copy listener; the three null getters below work
     * the same way.
     */
    override fun getCopyButton(binding: BottomSheetBeanShellScriptEditorBinding): ImageButton? = null

    override fun getDeleteButton(binding: BottomSheetBeanShellScriptEditorBinding): ImageButton? = null

    override fun getFormActionsButton(binding: BottomSheetBeanShellScriptEditorBinding): ImageButton? = null

    override fun getReplaceButton(binding: BottomSheetBeanShellScriptEditorBinding): ImageButton? = null

    override fun getValueEditText(binding: BottomSheetBeanShellScriptEditorBinding): EditText =
        binding.editTextBeanShellScript

    override fun onCreate() {
        // Must come first: the base onCreate assigns binding, and the title lookup and scroll view
        // below read it.
        super.onCreate()

        getTitleTextView().setText(fragment.getString(R.string.title_bottom_sheet_edit_bean_shell_script))

        // A tap on the scroll view's own area, outside the field, still moves focus into the
        // script field.
        binding.scrollViewBeanShellScript.setOnClickListener {
            binding.editTextBeanShellScript.requestFocus()
        }
    }

    override fun configureInputType(editText: EditText) {
        // The multi-line flag allows line breaks in the script; the visible-password variation
        // matches the base default.
        editText.inputType = (InputType.TYPE_CLASS_TEXT
                or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
    }

    /**
     * The script is not pre-selected, so the first keystroke doesn't overwrite the whole script.
     */
    override fun shouldSelectAllInitially(): Boolean = false

    /**
     * Left empty so Enter inserts a newline.
     */
    override fun setUpEnterKey(editText: EditText) {
        // Do nothing
    }

    /**
     * Identity conversion; isValidValue keeps its default of true, so any text, empty included, is
     * committed.
     */
    override fun convertToValue(valueString: String): String = valueString

    override fun commitValue(value: String) {
        // The model's uid picks out the script to update when the fragment handles the action.
        fragment.dispatch(UpdateBeanShellScriptValue(valueModel.uid, value))
    }
}
