/*
 * Lets the user pick a date model's value from a calendar in its own bottom sheet layout, with no
 * typed text. The chosen day is held in selectedDate, which starts at the model's date and is
 * rewritten by the calendar's change listener. The select button dismisses the sheet and then
 * dispatches UpdateDateValue with that date and the model's uid.
 */
package com.miviza.features.editor.view.formeditor

import android.app.Activity
import android.widget.CalendarView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.miviza.app.databinding.BottomSheetDateEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.DateModel
import com.miviza.model.program.action.UpdateDateValue

import java.util.Calendar
import java.util.Date

internal class DateEditor(
    fragment: EditorFragment,
    valueModel: DateModel
) : ValueEditor<Date, DateModel, BottomSheetDateEditorBinding>(fragment, valueModel) {

    private lateinit var calendarView: CalendarView

    /**
     * This keeps the model's date until the user taps another day, so committing without a change
     * sends the original value back.
     */
    private var selectedDate: Date = valueModel.date

    override fun getCancelButton(binding: BottomSheetDateEditorBinding): ImageButton? =
        binding.buttonCancelEdit

    override fun getDeleteButton(binding: BottomSheetDateEditorBinding): ImageButton? =
        binding.buttonDeleteForm

    override fun getReplaceButton(binding: BottomSheetDateEditorBinding): ImageButton? =
        binding.buttonReplaceForm

    override fun getCommitButton(binding: BottomSheetDateEditorBinding): ImageButton =
        binding.buttonSelectDate

    override fun getCopyButton(binding: BottomSheetDateEditorBinding): ImageButton? =
        binding.buttonCopyForm

    override fun getFormActionsButton(binding: BottomSheetDateEditorBinding): ImageButton? =
        binding.buttonFormActions

    override fun getTitleTextView(binding: BottomSheetDateEditorBinding): TextView =
        binding.textViewTitle

    override fun getValueEditText(binding: BottomSheetDateEditorBinding): EditText? =
        null

    override fun createBinding(activity: Activity) =
        BottomSheetDateEditorBinding.inflate(activity.layoutInflater)


    override fun onCreate() {
        super.onCreate()

        calendarView = binding.calendarView.apply {
            setDate(selectedDate.time)
            setOnDateChangeListener { _, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth

                selectedDate = calendar.time
            }
        }

        getCommitButton(binding).setOnClickListener {
            dismiss()
            commitValue(selectedDate)
        }

    }

    override fun convertToValue(valueString: String): Date = Date()

    override fun commitValue(value: Date) {
        fragment.dispatch(UpdateDateValue(valueModel.uid, value))
    }
}
