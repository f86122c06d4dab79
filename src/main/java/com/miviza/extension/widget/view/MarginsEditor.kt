/*
 * Edits four integer margins (top, left, bottom, right) in a bottom sheet built on ValueEditor.
 * onCreate binds the four fields, fills them from the model and only then attaches listeners. Each
 * text change pulls out-of-range numbers back into bounds and recomputes whether commit is
 * allowed. Commit reads all four fields, dismisses the sheet and dispatches an UpdateMarginsValue
 * carrying the model's uid. The lateinit fields exist only after onCreate has assigned them, so no
 * other method may run before it.
 */
package com.miviza.extension.widget.view

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.miviza.app.databinding.BottomSheetMarginsEditorBinding
import com.miviza.extension.widget.flx.type.Margins
import com.miviza.extension.widget.model.MarginsModel
import com.miviza.extension.widget.model.UpdateMarginsValue
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formeditor.ValueEditor

import org.pritalor.api.util.TextChangeObserver

class MarginsEditor(
    fragment: EditorFragment,
    valueModel: MarginsModel
) : ValueEditor<Margins, MarginsModel, BottomSheetMarginsEditorBinding>(
    fragment = fragment,
    valueModel = valueModel
) {

    companion object {

        /**
         * Inclusive bounds for each margin; the reset button also writes MIN_VALUE into every
         * field.
         */
        const val MIN_VALUE = 0
        const val MAX_VALUE = 640
    }

    private lateinit var topMarginEditText: EditText
    private lateinit var leftMarginEditText: EditText
    private lateinit var bottomMarginEditText: EditText
    private lateinit var rightMarginEditText: EditText
    private lateinit var commitButton: ImageButton
    private lateinit var resetButton: Button

    /**
     * Returns null because this editor has no single value field; its input comes from four
     * separate fields.
     */
    override fun getValueEditText(binding: BottomSheetMarginsEditorBinding): EditText? =
        null

    override fun getCancelButton(binding: BottomSheetMarginsEditorBinding): ImageButton =
        binding.buttonCancelEdit

    override fun getDeleteButton(binding: BottomSheetMarginsEditorBinding): ImageButton =
        binding.buttonDeleteForm

    override fun getReplaceButton(binding: BottomSheetMarginsEditorBinding): ImageButton =
        binding.buttonReplaceForm

    override fun getCommitButton(binding: BottomSheetMarginsEditorBinding): ImageButton =
        binding.buttonCommit

    override fun getCopyButton(binding: BottomSheetMarginsEditorBinding): ImageButton =
        binding.buttonCopyForm

    override fun getFormActionsButton(binding: BottomSheetMarginsEditorBinding): ImageButton =
        binding.buttonFormActions

    override fun getTitleTextView(binding: BottomSheetMarginsEditorBinding): TextView =
        binding.textViewTitle

    override fun createBinding(activity: Activity): BottomSheetMarginsEditorBinding =
        BottomSheetMarginsEditorBinding.inflate(activity.layoutInflater)

    override fun onCreate() {
        super.onCreate()
        commitButton = binding.buttonCommit
        topMarginEditText = binding.editTextTop
        leftMarginEditText = binding.editTextLeft
        bottomMarginEditText = binding.editTextBottom
        rightMarginEditText = binding.editTextRight
        resetButton = binding.buttonReset

        // Runs before the listeners are attached, so the initial values do not trigger validation
        // or a commit-state update.
        updateEditTexts(valueModel)
        resetButton.setOnClickListener {
            topMarginEditText.setText("$MIN_VALUE")
            leftMarginEditText.setText("$MIN_VALUE")
            bottomMarginEditText.setText("$MIN_VALUE")
            rightMarginEditText.setText("$MIN_VALUE")
        }

        // Each field gets its own observer, so editing one field re-checks all four through
        // updateCommitButtonState.
        topMarginEditText.addTextChangedListener(
            TextChangeObserver { text ->
                validateMarginInput(text, topMarginEditText)
                updateCommitButtonState()
            }
        )

        leftMarginEditText.addTextChangedListener(
            TextChangeObserver { text ->
                validateMarginInput(text, leftMarginEditText)
                updateCommitButtonState()
            }
        )
        bottomMarginEditText.addTextChangedListener(
            TextChangeObserver { text ->
                validateMarginInput(text, bottomMarginEditText)
                updateCommitButtonState()
            }
        )
        rightMarginEditText.addTextChangedListener(
            TextChangeObserver { text ->
                validateMarginInput(text, rightMarginEditText)
                updateCommitButtonState()
            }
        )

        commitButton.setOnClickListener {
            // Guards the click even if the button is shown as enabled, because getInputtedMargins
            // would throw on a field that does not parse.
            if (isCommitEnabled) {
                dismiss()
                commitValue(getInputtedMargins())
            }
        }
    }

    /**
     * Input that is empty or not a number leaves the text as it is and yields false. Out-of-range
     * numbers are rewritten to the nearest bound, for example 700 becomes "640" and -5 becomes
     * "0". That setText fires the field's listener again, which then sees an in-range value.
     */
    private fun validateMarginInput(input: String, editText: EditText): Boolean {
        val intValue = input.toIntOrNull()
        var isValid = false
        if (intValue != null) {
            if (intValue in MIN_VALUE..MAX_VALUE) {
                isValid = true
            } else if (intValue < MIN_VALUE) {
                editText.setText("$MIN_VALUE")
                isValid = false
            } else if (intValue > MAX_VALUE) {
                editText.setText("$MAX_VALUE")
                isValid = false
            }
        }

        return isValid
    }

    private fun updateCommitButtonState() {
        // Check if all margin fields are valid
        isCommitEnabled = true
        // Only checks that each field parses as an Int, not its range; the range is kept by the
        // rewriting in validateMarginInput. One empty field is enough to disable commit.
        if (isNotValid(topMarginEditText)) isCommitEnabled = false
        else if (isNotValid(leftMarginEditText)) isCommitEnabled = false
        else if (isNotValid(bottomMarginEditText)) isCommitEnabled = false
        else if (isNotValid(rightMarginEditText)) isCommitEnabled = false

        fragment.setViewEnabled(commitButton, isCommitEnabled)
    }

    /**
     * An empty field gives null from toIntOrNull and therefore counts as not valid.
     */
    private fun isNotValid(editText: EditText): Boolean =
        editText.text.toString().toIntOrNull() == null

    override fun commitValue(value: Margins) {
        // The uid tells the receiver which margins model to update.
        fragment.dispatch(UpdateMarginsValue(valueModel.uid, value))
    }

    private fun updateEditTexts(valueModel: MarginsModel) {
        topMarginEditText.setText(valueModel.top.toString())
        leftMarginEditText.setText(valueModel.left.toString())
        bottomMarginEditText.setText(valueModel.bottom.toString())
        rightMarginEditText.setText(valueModel.right.toString())
    }

    /**
     * Ignores valueString and always returns zero for all four sides; the committed value is built
     * by getInputtedMargins from the fields.
     */
    override fun convertToValue(valueString: String): Margins =
        Margins(
            top = 0,
            left = 0,
            bottom = 0,
            right = 0
        )

    /**
     * Uses toInt, which throws on empty or non-numeric text, so it is called only once
     * isCommitEnabled confirms that all four fields parse.
     */
    private fun getInputtedMargins() =
        Margins(
            top = topMarginEditText.text.toString().toInt(),
            left = leftMarginEditText.text.toString().toInt(),
            bottom = bottomMarginEditText.text.toString().toInt(),
            right = rightMarginEditText.text.toString().toInt()
        )
}
