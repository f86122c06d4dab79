/*
 * Bottom-sheet editor that sets a widget's width and height. Each axis is either wrap content,
 * match parent or a number typed by the user. onCreate loads the radio buttons and text fields
 * from the model. Listeners then keep the working modifiers and the enabled state of each field in
 * step with the radio groups, and every radio or text change re-checks whether commit is allowed.
 * Committing builds a WidgetSize from the working modifiers and the typed text, then dispatches it
 * to the fragment as an update for this model.
 */
package com.miviza.extension.widget.view

import android.app.Activity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.miviza.R
import com.miviza.app.databinding.BottomSheetWidgetSizeEditorBinding
import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.extension.widget.flx.type.WidgetSizeModifier
import com.miviza.extension.widget.model.UpdateWidgetSizeValue
import com.miviza.extension.widget.model.WidgetSizeModel
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formeditor.ValueEditor
import org.pritalor.api.util.TextChangeObserver

class WidgetSizeEditor(
    fragment: EditorFragment,
    valueModel: WidgetSizeModel
) : ValueEditor<WidgetSize, WidgetSizeModel, BottomSheetWidgetSizeEditorBinding>(
    fragment = fragment,
    valueModel = valueModel
) {
    private lateinit var commitButton: ImageButton
    private lateinit var widthEditText: EditText
    private lateinit var heightEditText: EditText
    /**
     * Working copies of the two modifiers. They start from the model and change only in the radio
     * listeners; getWidgetSize reads these rather than the model.
     */
    private var widthModifier = valueModel.widthModifier
    private var heightModifier = valueModel.heightModifier

    override fun getCancelButton(binding: BottomSheetWidgetSizeEditorBinding): ImageButton {
        return binding.buttonCancelEdit
    }

    override fun getCommitButton(binding: BottomSheetWidgetSizeEditorBinding): ImageButton {
        return binding.buttonCommit
    }

    override fun getDeleteButton(binding: BottomSheetWidgetSizeEditorBinding): ImageButton {
        return binding.buttonDeleteForm
    }

    override fun getReplaceButton(binding: BottomSheetWidgetSizeEditorBinding): ImageButton {
        return binding.buttonReplaceForm
    }

    override fun getCopyButton(binding: BottomSheetWidgetSizeEditorBinding): ImageButton {
        return binding.buttonCopyForm
    }

    override fun getFormActionsButton(binding: BottomSheetWidgetSizeEditorBinding): ImageButton {
        return binding.buttonFormActions
    }

    override fun getTitleTextView(binding: BottomSheetWidgetSizeEditorBinding): TextView {
        return binding.textViewTitle
    }

    /**
     * There is no single value field to return, because the two sizes are edited through their own
     * text fields.
     */
    override fun getValueEditText(binding: BottomSheetWidgetSizeEditorBinding): EditText? {
        return null
    }

    override fun createBinding(activity: Activity): BottomSheetWidgetSizeEditorBinding {
        return BottomSheetWidgetSizeEditorBinding.inflate(activity.layoutInflater)
    }

    override fun onCreate() {
        super.onCreate()
        commitButton = binding.buttonCommit
        widthEditText = binding.editTextWidgetWidth
        heightEditText = binding.editTextWidgetHeight

        // Only SPECIFIED fills in the text field. The other modifiers just check their radio
        // button and leave the number empty.
        when (valueModel.widthModifier) {
            WidgetSizeModifier.WRAP_CONTENT -> binding.radioButtonWidthWrapContent.isChecked =
                true

            WidgetSizeModifier.MATCH_PARENT -> binding.radioButtonWidthMatchParent.isChecked =
                true

            WidgetSizeModifier.SPECIFIED -> {
                binding.radioButtonWidth.isChecked = true
                widthEditText.setText(valueModel.width.toString())
            }

            else -> {}
        }
        when (valueModel.heightModifier) {
            WidgetSizeModifier.WRAP_CONTENT -> binding.radioButtonHeightWrapContent.isChecked =
                true

            WidgetSizeModifier.MATCH_PARENT -> binding.radioButtonHeightMatchParent.isChecked =
                true

            WidgetSizeModifier.SPECIFIED -> {
                binding.radioButtonHeight.isChecked = true
                heightEditText.setText(valueModel.height.toString())
            }

            else -> {}
        }

        // A text field is editable only while its axis is SPECIFIED, both at startup and after
        // each radio change below.
        widthEditText.isEnabled = valueModel.widthModifier == WidgetSizeModifier.SPECIFIED
        heightEditText.isEnabled = valueModel.heightModifier == WidgetSizeModifier.SPECIFIED

        // Any checked id other than the three width buttons throws.
        binding.radioGroupWidgetWidth.setOnCheckedChangeListener { _, radioButtonId ->
            widthModifier = when (radioButtonId) {
                R.id.radio_button_width_wrap_content -> WidgetSizeModifier.WRAP_CONTENT
                R.id.radio_button_width_match_parent -> WidgetSizeModifier.MATCH_PARENT
                R.id.radio_button_width -> WidgetSizeModifier.SPECIFIED
                else -> throw IllegalStateException()
            }
            widthEditText.isEnabled = widthModifier == WidgetSizeModifier.SPECIFIED
            updateCommitButtonState()
        }

        binding.radioGroupWidgetHeight.setOnCheckedChangeListener { _, radioButtonId ->
            heightModifier = when (radioButtonId) {
                R.id.radio_button_height_wrap_content -> WidgetSizeModifier.WRAP_CONTENT
                R.id.radio_button_height_match_parent -> WidgetSizeModifier.MATCH_PARENT
                R.id.radio_button_height -> WidgetSizeModifier.SPECIFIED
                else -> throw IllegalStateException()
            }
            heightEditText.isEnabled = heightModifier == WidgetSizeModifier.SPECIFIED
            updateCommitButtonState()
        }

        // The Boolean from validateSizeInput is ignored here. A clamp calls setText, which fires
        // this watcher again with the clamped text: typing 1500 becomes "1280" and re-runs the
        // check with a value in range.
        widthEditText.addTextChangedListener(TextChangeObserver {
            validateSizeInput(it, widthEditText)
            updateCommitButtonState()
        })

        heightEditText.addTextChangedListener(TextChangeObserver {
            validateSizeInput(it, heightEditText)
            updateCommitButtonState()
        })

        // Clicks do nothing while commit is disabled. The sheet is dismissed before the new size
        // is dispatched.
        commitButton.setOnClickListener {
            if (isCommitEnabled) {
                dismiss()
                commitValue(getWidgetSize())
            }
        }

        // Sets the initial state, so commit starts disabled when a SPECIFIED axis has an empty or
        // non-numeric field.
        updateCommitButtonState()
    }

    // Clamps out-of-range input into the edit text; returns true only for a value within range
    private fun validateSizeInput(input: String, editText: EditText): Boolean {
        // For example, "-5" is rewritten to "0" and returns false, "700" returns true, and "" or
        // "abc" return false without changing the text.
        val valid = input.toIntOrNull()?.let {
            if (it in MIN_VALUE..MAX_VALUE) {
                true
            } else {
                if (it < MIN_VALUE) {
                    editText.setText(MIN_VALUE.toString())
                } else if (it > MAX_VALUE) {
                    editText.setText(MAX_VALUE.toString())
                }
                false
            }
        } ?: false

        return valid
    }

    /**
     * True for empty or non-integer text. It does not check the range, because validateSizeInput
     * clamps out-of-range numbers as they are typed.
     */
    private fun isNotValid(editText: EditText): Boolean {
        return editText.text.toString().toIntOrNull() == null
    }

    /**
     * Starts from enabled and disables if either SPECIFIED axis has unparsable text. Width is
     * checked first, but either failure gives the same result.
     */
    private fun updateCommitButtonState() {
        isCommitEnabled = true

        if (widthModifier == WidgetSizeModifier.SPECIFIED && isNotValid(widthEditText)) {
            isCommitEnabled = false
        } else if (heightModifier == WidgetSizeModifier.SPECIFIED && isNotValid(heightEditText)) {
            isCommitEnabled = false
        }

        // The enabled look is applied through the fragment, while isCommitEnabled is what the
        // click handler tests.
        fragment.setViewEnabled(commitButton, isCommitEnabled)
    }

    /**
     * Axes that are not SPECIFIED get 0. For example, width MATCH_PARENT with height SPECIFIED
     * "200" gives width 0, MATCH_PARENT, height 200, SPECIFIED. toInt depends on commit having
     * been enabled only when the SPECIFIED text parses.
     */
    private fun getWidgetSize(): WidgetSize {
        return WidgetSize(
            width = if (widthModifier == WidgetSizeModifier.SPECIFIED) widthEditText.text.toString().toInt() else 0,
            widthModifier = widthModifier,
            height = if (heightModifier == WidgetSizeModifier.SPECIFIED) heightEditText.text.toString().toInt() else 0,
            heightModifier = heightModifier
        )
    }

    /**
     * The string is not read and a default WidgetSize is returned; committed values come from
     * getWidgetSize instead.
     */
    override fun convertToValue(valueString: String): WidgetSize {
        return WidgetSize()
    }

    /**
     * The update is keyed by the model's uid, so the fragment applies the new size to this widget
     * model.
     */
    override fun commitValue(value: WidgetSize) {
        fragment.dispatch(
            UpdateWidgetSizeValue(
                modelId = valueModel.uid,
                widgetSize = value
            )
        )
    }

    companion object {
        /**
         * Inclusive bounds used by validateSizeInput when clamping typed sizes.
         */
        const val MIN_VALUE = 0
        const val MAX_VALUE = 1280
    }
}
