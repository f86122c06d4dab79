/*
 * Builds a bottom-sheet dialog that lists runtime exceptions. show() inflates the layout, sets the
 * count label, and fills a RecyclerView backed by RuntimeExceptionsAdapter. It then has the
 * fragment display the root view and keeps the returned dialog so dismiss() and the close button
 * can close it. dismiss() must follow show(), since the dialog field is set only there.
 */
package com.miviza.features.executor.view

import android.app.Dialog
import android.content.DialogInterface

import androidx.recyclerview.widget.LinearLayoutManager

import com.miviza.app.databinding.BottomSheetRuntimeExceptionsBinding

import org.pritalor.api.view.ToolBarFragment
import org.pritalor.api.widget.RecyclerViewMargin

internal class RuntimeExceptionsBottomSheet(
    private val fragment: ToolBarFragment<*>,
    private val exceptions: List<Exception>,
    private val dismissListener: DialogInterface.OnDismissListener
) {
    private lateinit var dialog: Dialog

    private fun onCreate() {

        val activity = fragment.requireActivity()
        val binding = BottomSheetRuntimeExceptionsBinding.inflate(activity.layoutInflater)
        binding.buttonCloseDialog.setOnClickListener {
            dismiss()
        }

        val textExceptionsCount = binding.textExceptionsCount
        textExceptionsCount.text = exceptions.size.toString()

        val adapter = RuntimeExceptionsAdapter(fragment, exceptions)

        val recyclerViewExceptions = binding.recyclerViewExceptions
        // Stable ids rely on the adapter's position-based getItemId, which matches items because
        // the list given here is never changed.
        adapter.setHasStableIds(true)
        recyclerViewExceptions.setHasFixedSize(false)
        recyclerViewExceptions.layoutManager = LinearLayoutManager(activity)
        recyclerViewExceptions.addItemDecoration(RecyclerViewMargin(16))
        recyclerViewExceptions.adapter = adapter

        // The passed dismissListener is attached to the sheet here; the result is cast to Dialog
        // for later dismissal.
        dialog = fragment.showBottomSheetDialog(binding.root, dismissListener) as Dialog
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        onCreate()
    }
}
