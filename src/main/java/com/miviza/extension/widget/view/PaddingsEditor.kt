/*
 * Drives a bottom sheet that edits the four paddings (top, left, bottom and right) of a
 * PaddingsModel. onCreate binds the views, fills the fields from the model and then attaches
 * listeners. Each text change clamps that field into MIN_VALUE..MAX_VALUE and recomputes whether
 * commit is allowed. Commit reads all four fields into a Paddings and dispatches
 * UpdatePaddingsValue with the model's uid. The remaining overrides hand the base ValueEditor the
 * sheet's title, field and action buttons.
 */
package com.miviza.extension.widget.view

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.miviza.app.databinding.BottomSheetPaddingsEditorBinding
import com.miviza.extension.widget.flx.type.Paddings
import com.miviza.extension.widget.model.PaddingsModel
import com.miviza.extension.widget.model.UpdatePaddingsValue
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formeditor.ValueEditor
import org.pritalor.api.util.TextChangeObserver

class PaddingsEditor (
    fragment: EditorFragment,
    valueModel: PaddingsModel
) : ValueEditor<Paddings, PaddingsModel, BottomSheetPaddingsEditorBinding>(fragment, valueModel) {

    /**
     * This is the same view that getCommitButton returns to the base class.
     */
    private lateinit var commitButton: ImageButton

    private lateinit var topMarginEditText: EditText
    private lateinit var leftMarginEditText: EditText
    private lateinit var bottomMarginEditText: EditText
    private lateinit var rightMarginEditText: EditText


    private lateinit var resetButton: Button

    companion object {
        /**
         * These are the inclusive bounds that validateMarginInput clamps each field to.
         */
        const val MAX_VALUE = 640
        const val MIN_VALUE = 0
    }

    override fun createBinding(activity: Activity): BottomSheetPaddingsEditorBinding {
        return BottomSheetPaddingsEditorBinding.inflate(activity.layoutInflater)
    }


    override fun onCreate() {
        super.onCreate()
        commitButton = binding.buttonCommit

        topMarginEditText = binding.editTextTop
        leftMarginEditText = binding.editTextLeft
        bottomMarginEditText = binding.editTextBottom
        rightMarginEditText = binding.editTextRight

        resetButton = binding.buttonReset


        // This runs before the text listeners below are attached, so loading the model's values
        // triggers no clamping and no commit-state update.
        updateEditTexts(valueModel)

        // Each setText fires that field's listener. Commit state is therefore recomputed four
        // times, and after the last call all fields hold "0" and commit is enabled.
        resetButton.setOnClickListener {
            topMarginEditText.setText("0")
            leftMarginEditText.setText("0")
            bottomMarginEditText.setText("0")
            rightMarginEditText.setText("0")

        }


        // For example, typing "700" parses above 640, so the field is rewritten to "640". That
        // rewrite fires this listener again with "640", which is in range and leaves the text
        // unchanged.
        topMarginEditText.addTextChangedListener(
            TextChangeObserver {
                validateMarginInput(it, topMarginEditText)
                updateCommitButtonState()
            }
        )
        leftMarginEditText.addTextChangedListener(
            TextChangeObserver {
                validateMarginInput(it, leftMarginEditText)
                updateCommitButtonState()
            }
        )
        bottomMarginEditText.addTextChangedListener(
            TextChangeObserver {
                validateMarginInput(it, bottomMarginEditText)
                updateCommitButtonState()
            }
        )
        rightMarginEditText.addTextChangedListener(
            TextChangeObserver {
                validateMarginInput(it, rightMarginEditText)
                updateCommitButtonState()
            }
        )


        commitButton.setOnClickListener {
            // This gate is what lets getInputtedPaddings call toInt: the flag is true only when
            // all four fields parse as integers.
            if(isCommitEnabled) {
                dismiss()
                commitValue(getInputtedPaddings())
            }
        }

    }

    // Returns true when the input is within range; clamps out-of-range values in the given field.
    private fun validateMarginInput(input: String, editText: EditText): Boolean {

        // Empty or non-numeric text gives null, which skips clamping entirely and falls through to
        // false.
        val value = input.toIntOrNull()

        if(value != null) {
            if(value in MIN_VALUE .. MAX_VALUE) {
                return true
            }
            else {
                // Only one bound can be exceeded here, so exactly one branch rewrites the text.
                if(value < MIN_VALUE) {
                    editText.setText(MIN_VALUE.toString())
                }
                else if(value > MAX_VALUE) {
                    editText.setText(MAX_VALUE.toString())
                }
            }
        }


        return false
    }

    private fun updateCommitButtonState() {
        // This checks only that each field parses. The range is held separately, because
        // out-of-range values are rewritten by validateMarginInput before this runs.
        isCommitEnabled = true
        if(isNotValid(topMarginEditText)) isCommitEnabled = false
        else if(isNotValid(leftMarginEditText)) isCommitEnabled = false
        else if(isNotValid(bottomMarginEditText)) isCommitEnabled = false
        else if(isNotValid(rightMarginEditText)) isCommitEnabled = false

        // The button's enabled look is set through the fragment, using the same flag that the
        // click handler checks.
        fragment.setViewEnabled(commitButton, isCommitEnabled)
    }

    private fun isNotValid(editText: EditText): Boolean {
        return editText.text.toString().toIntOrNull() == null
    }

    private fun updateEditTexts(valueModel: PaddingsModel) {
        topMarginEditText.setText(valueModel.top.toString())
        leftMarginEditText.setText(valueModel.left.toString())
        bottomMarginEditText.setText(valueModel.bottom.toString())
        rightMarginEditText.setText(valueModel.right.toString())
    }

    private fun getInputtedPaddings(): Paddings {
        // toInt throws on text that is not an integer. The only caller is the commit click, which
        // runs this only while all four fields parse.
        val top = topMarginEditText.text.toString().toInt()
        val left = leftMarginEditText.text.toString().toInt()
        val bottom = bottomMarginEditText.text.toString().toInt()
        val right = rightMarginEditText.text.toString().toInt()


        return Paddings(
            top = top, left = left, bottom = bottom, right = right
        )
    }


    override fun commitValue(value: Paddings) {
        // The model's uid tells the dispatched update which padding value to replace.
        fragment.dispatch(UpdatePaddingsValue(valueModel.uid, value))
    }

    /**
     * The string is ignored and all four sides are always 0, because this editor builds its value
     * from the four fields instead.
     */
    override fun convertToValue(valueString: String) = Paddings(0, 0, 0, 0)

    /**
     * No single value field is supplied; the four padding fields carry the input instead.
     */
    override fun getValueEditText(binding: BottomSheetPaddingsEditorBinding): EditText? = null

    override fun getTitleTextView(binding: BottomSheetPaddingsEditorBinding): TextView {
        return binding.textViewTitle
    }

    override fun getCancelButton(binding: BottomSheetPaddingsEditorBinding): ImageButton {
        return binding.buttonCancelEdit

    }

    /**
     * This returns the same binding view that onCreate stores in commitButton.
     */
    override fun getCommitButton(binding: BottomSheetPaddingsEditorBinding): ImageButton {
        return binding.buttonCommit
    }

    override fun getDeleteButton(binding: BottomSheetPaddingsEditorBinding): ImageButton {
        return binding.buttonDeleteForm
    }

    override fun getCopyButton(binding: BottomSheetPaddingsEditorBinding): ImageButton {
        return binding.buttonCopyForm
    }

    override fun getReplaceButton(binding: BottomSheetPaddingsEditorBinding): ImageButton {
        return binding.buttonReplaceForm
    }

    override fun getFormActionsButton(binding: BottomSheetPaddingsEditorBinding): ImageButton {
        return binding.buttonFormActions
    }
}
