/*
 * Shows a bottom sheet with error and warning counts and a list of the issues, built by
 * ModelIssuesAdapter. Calling show() inflates the view and opens the dialog; dismiss() needs
 * show() first, because the dialog is assigned only there. Each show() builds a new dialog and
 * replaces the stored reference.
 */
package com.miviza.features.executor.view

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.miviza.app.databinding.BottomSheetModelIssuesBinding
import com.miviza.model.program.error.ProgramValidationData
import org.pritalor.api.view.ToolBarFragment
import org.pritalor.api.widget.RecyclerViewMargin

class ModelIssuesBottomSheet(
    private val fragment: ToolBarFragment<*>,
    private val validationData: ProgramValidationData
) {

    private lateinit var dialog : Dialog

    private fun onCreate() {

        val activity = fragment.requireActivity()
        val binding = BottomSheetModelIssuesBinding.inflate(activity.layoutInflater).apply {
            buttonCloseDialog.setOnClickListener {
                // The close button dismisses the dialog currently held by this object.
                dismiss()
            }
            textErrorsCount.text = validationData.errors.size.toString()
            textWarningsCount.text = validationData.warnings.size.toString()
        }

        binding.recyclerViewCompilationIssues.apply {
            val adapter = ModelIssuesAdapter(fragment, validationData).apply {
                // Stable ids match the adapter's position-based getItemId.
                setHasStableIds(true)
            }

            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(RecyclerViewMargin(16))
            setAdapter(adapter)
        }

        // This is the only place the lateinit dialog is assigned.
        dialog = fragment.showBottomSheetDialog(binding.root, null)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        onCreate()
    }
}
