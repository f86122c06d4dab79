/*
 * Lets the user pick one of four font styles from a radio group in a bottom sheet, then sends the
 * choice to the editor fragment as an update for the model's uid. The current choice is kept in
 * selectedFontStyle. It is seeded from the model, and onCreate checks the matching radio from it.
 * The group's listener overwrites it on every change, and the commit button passes it to
 * commitValue before dismissing. No text entry is used, so getValueEditText returns null and
 * convertToValue ignores its input.
 */
package com.miviza.extension.widget.view

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView
import com.miviza.R
import com.miviza.app.databinding.BottomSheetFontStyleEditorBinding
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.extension.widget.model.FontStyleModel
import com.miviza.extension.widget.model.UpdateFontStyleValue
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formeditor.ValueEditor

class FontStyleEditor(
    fragment: EditorFragment,
    valueModel: FontStyleModel
) : ValueEditor<FontStyle, FontStyleModel, BottomSheetFontStyleEditorBinding>(
    fragment,
    valueModel
) {

    /**
     * Held apart from the model so that switching radios dispatches nothing; only the commit click
     * sends this value on.
     */
    private var selectedFontStyle = valueModel.fontStyle

    override fun getCancelButton(binding: BottomSheetFontStyleEditorBinding): ImageButton {
        return binding.buttonCancelEdit
    }

    override fun getCommitButton(binding: BottomSheetFontStyleEditorBinding): ImageButton {
        return binding.buttonCommit
    }

    override fun getDeleteButton(binding: BottomSheetFontStyleEditorBinding): ImageButton {
        return binding.buttonDeleteForm
    }

    override fun getReplaceButton(binding: BottomSheetFontStyleEditorBinding): ImageButton {
        return binding.buttonReplaceForm
    }

    override fun getCopyButton(binding: BottomSheetFontStyleEditorBinding): ImageButton {
        return binding.buttonCopyForm
    }

    override fun getFormActionsButton(binding: BottomSheetFontStyleEditorBinding): ImageButton {
        return binding.buttonFormActions
    }

    override fun getTitleTextView(binding: BottomSheetFontStyleEditorBinding): TextView {
        return binding.textViewTitle
    }

    override fun getValueEditText(binding: BottomSheetFontStyleEditorBinding): EditText? {
        return null
    }

    override fun createBinding(activity: Activity): BottomSheetFontStyleEditorBinding {
        return BottomSheetFontStyleEditorBinding.inflate(activity.layoutInflater)
    }

    override fun onCreate() {
        super.onCreate()
        // The radio is checked before the listener is attached, so this initial check does not run
        // the listener; any other style leaves every radio unchecked.
        when (selectedFontStyle) {
            FontStyle.NORMAL -> binding.radioButtonNormal.isChecked = true
            FontStyle.BOLD -> binding.radioButtonBold.isChecked = true
            FontStyle.ITALIC -> binding.radioButtonItalic.isChecked = true
            FontStyle.BOLD_ITALIC -> binding.radioButtonBoldItalic.isChecked = true
            else -> {}
        }

        binding.radioGroupFontStyle.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, buttonId: Int) {
                // Maps the checked id back to a style, e.g. tapping the italic radio stores
                // ITALIC; any id outside the four radios throws IllegalStateException.
                selectedFontStyle = when (buttonId) {
                    R.id.radio_button_bold -> FontStyle.BOLD
                    R.id.radio_button_bold_italic -> FontStyle.BOLD_ITALIC
                    R.id.radio_button_italic -> FontStyle.ITALIC
                    R.id.radio_button_normal -> FontStyle.NORMAL
                    else -> throw IllegalStateException()
                }
            }
        })

        // Replaces any click listener already on the commit button: the stored style is dispatched
        // first, then the sheet closes.
        getCommitButton(binding).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@FontStyleEditor.commitValue(selectedFontStyle)
                dismiss()
            }
        })
    }

    override fun convertToValue(valueString: String): FontStyle {
        // Every input yields NORMAL, since this editor has no text field whose string would need
        // parsing.
        return FontStyle.NORMAL // Default fallback
    }

    override fun commitValue(value: FontStyle) {
        // Routes the change through the fragment's dispatch, tagged with the model's uid so the
        // update targets this value.
        fragment.dispatch(UpdateFontStyleValue(valueModel.uid, value))
    }
}
