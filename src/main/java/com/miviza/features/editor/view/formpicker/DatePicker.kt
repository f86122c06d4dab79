/*
 * Shows a calendar in a bottom-sheet dialog and, when the user taps commit, passes the chosen day
 * to the selection intent wrapped in a DateComponent. show() is the only entry point: it builds
 * the dialog, then wires the buttons and the calendar listener. The listener keeps selectedDate up
 * to date, and the commit button reads it.
 */
package com.miviza.features.editor.view.formpicker

import android.widget.CalendarView
import android.widget.ImageButton
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.app.databinding.BottomSheetDatePickerBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.component.DateComponent
import java.util.Calendar
import java.util.Date

class DatePicker(
        editorFragment: EditorFragment,
        selectionIntent: FormComponentSelectionIntent
) : FormPicker(editorFragment, selectionIntent) {

    private lateinit var calendarView: CalendarView
    private lateinit var cancelButton: ImageButton
    private lateinit var commitButton: ImageButton

    /**
     * Starts as the current moment. It is not reset when the dialog closes, so a later show() on
     * the same instance opens on the last day picked, even if that pick was cancelled.
     */
    private var selectedDate = Date()

    private fun onCreate() {
        val activity = editorFragment.requireActivity()
        val binding = BottomSheetDatePickerBinding.inflate(activity.layoutInflater)
        val view = binding.root

        // The !! throws a NullPointerException here if no dialog comes back.
        dialog = fragment.showBottomSheetDialog(view, null)!!

        calendarView = binding.calendarView
        calendarView.setDate(selectedDate.time)

        cancelButton = binding.buttonCancelPicker
        commitButton = binding.buttonCommit

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        commitButton.setOnClickListener {
            // The dialog is dismissed before the component is delivered.
            dialog.dismiss()
            selectionIntent.onComponentSelected(DateComponent(selectedDate))
        }

        calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            selectedDate = calendar.time
        }
    }

    /**
     * Each call inflates a new view and opens a new dialog.
     */
    fun show() {
        onCreate()
    }
}
