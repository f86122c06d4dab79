/*
 * Edits a widget gravity stored as an integer of combinable flags, using one checkbox per
 * WidgetGravity constant in a bottom sheet. On creation each box is ticked when its constant's
 * bits overlap the stored value. On commit the ticked boxes are OR-ed back into one integer,
 * dispatched with the model's uid, and the sheet is dismissed.
 */
package com.miviza.extension.widget.view

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText

import com.miviza.app.databinding.BottomSheetWidgetGravityEditorBinding
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.model.UpdateWidgetGravityValue
import com.miviza.extension.widget.model.WidgetGravityModel
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formeditor.ValueEditor

class WidgetGravityEditor(fragment: EditorFragment, valueModel: WidgetGravityModel) :
    ValueEditor<Int, WidgetGravityModel, BottomSheetWidgetGravityEditorBinding>(fragment, valueModel) {

    /**
     * Holds the model's flags and is read only to set the initial checkbox states.
     */
    private var selectedWidgetGravity: Int = valueModel.widgetGravity

    override fun getCancelButton(binding: BottomSheetWidgetGravityEditorBinding) = binding.buttonCancelEdit

    override fun getCommitButton(binding: BottomSheetWidgetGravityEditorBinding) = binding.buttonCommit

    override fun getDeleteButton(binding: BottomSheetWidgetGravityEditorBinding) = binding.buttonDeleteForm

    override fun getReplaceButton(binding: BottomSheetWidgetGravityEditorBinding) = binding.buttonReplaceForm

    override fun getCopyButton(binding: BottomSheetWidgetGravityEditorBinding) = binding.buttonCopyForm

    override fun getFormActionsButton(binding: BottomSheetWidgetGravityEditorBinding) = binding.buttonFormActions

    override fun getTitleTextView(binding: BottomSheetWidgetGravityEditorBinding) = binding.textViewTitle

    override fun getValueEditText(binding: BottomSheetWidgetGravityEditorBinding): EditText? = null

    override fun convertToValue(valueString: String) = 0

    override fun createBinding(activity: Activity): BottomSheetWidgetGravityEditorBinding {
        return BottomSheetWidgetGravityEditorBinding.inflate(activity.layoutInflater)
    }

    override fun onCreate() {
        super.onCreate()

        // Boxes are looked up by enum ordinal, so this array must list one box per WidgetGravity
        // constant in declaration order.
        val checkBoxes = arrayOf(
            binding.checkboxLeft,
            binding.checkboxRight,
            binding.checkboxCenter,
            binding.checkboxTop,
            binding.checkboxBottom,
            binding.checkboxCenterHorizontal,
            binding.checkboxCenterVertical
        )

        // A bitwise AND ticks a box when any of its bits are set. For example, a constant with
        // value 2 and a stored gravity of 3 gives 2 and 3 = 2, which is not 0, so that box is
        // checked.
        WidgetGravity.values().forEach { gravity ->
            checkBoxes[gravity.ordinal].isChecked = gravity.value and selectedWidgetGravity != 0
        }

        getCommitButton(binding).setOnClickListener {
            commitValue(getSelectedWidgetGravity(checkBoxes))
            dismiss()
        }
    }

    /**
     * Starts from 0, so with no box ticked the committed gravity is 0. Ticked constants with
     * values 1 and 4 give 1 or 4 = 5.
     */
    private fun getSelectedWidgetGravity(checkBoxes: Array<CheckBox>): Int {
        var selectedWidgetGravity = 0
        WidgetGravity.values().forEach { gravity ->
            if (checkBoxes[gravity.ordinal].isChecked) {
                selectedWidgetGravity = selectedWidgetGravity.or(gravity.value)
            }
        }
        return selectedWidgetGravity
    }

    /**
     * Sends the combined flags under the model's uid.
     */
    override fun commitValue(value: Int) {
        fragment.dispatch(
            UpdateWidgetGravityValue(
                valueModel.uid,
                value
            )
        )
    }
}
