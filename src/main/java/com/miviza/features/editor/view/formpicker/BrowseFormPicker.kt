/*
 * Shows a bottom sheet that lists form components and offers buttons that switch to other pickers.
 * Each switch button closes this sheet and then asks EditorFragment to open another picker with
 * the same selectionIntent. A choice made in any of those pickers therefore still reaches the
 * original caller. The list is built and fully configured before the sheet is shown.
 */
package com.miviza.features.editor.view.formpicker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.app.databinding.BottomSheetBrowseFormPickerBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.FormComponentsAdapter
import org.pritalor.api.widget.RecyclerViewMargin

// =================================================================================================

class BrowseFormPicker(
    editorFragment: EditorFragment,
    selectionIntent: FormComponentSelectionIntent
) : FormPicker(editorFragment, selectionIntent) {

    private lateinit var adapter: FormComponentsAdapter
    private lateinit var componentsList: RecyclerView

    // =============================================================================================
    // Initialisation
    // =============================================================================================

    private fun onCreate() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // show() works only while EditorFragment is attached.
        val activity = editorFragment.requireActivity()
        val binding = BottomSheetBrowseFormPickerBinding.inflate(activity.layoutInflater)

        binding.buttonCancelBrowse.setOnClickListener { dismiss() }
        // Dismissing before opening the next picker means only one picker sheet is left showing
        // from this flow.
        binding.buttonSearchComponents.setOnClickListener {
            dismiss()
            editorFragment.openSearchFormPicker(selectionIntent)
        }

        binding.buttonRecentComponents.setOnClickListener {
            dismiss()
            editorFragment.openRecentFormPicker(selectionIntent)
        }

        binding.buttonParseComponent.setOnClickListener {
            dismiss()
            editorFragment.openParseFormPicker(selectionIntent)
        }

        binding.buttonMorePickers.setOnClickListener {
            dismiss()
            // The picker list receives the same intent, so whatever picker is chosen there reports
            // to the same caller.
            editorFragment.showPickerList(selectionIntent)
        }

        // Initialise components list
        componentsList = binding.recyclerViewComponents
        adapter = FormComponentsAdapter(
            activity,
            componentsManager,
            selectionIntent,
            this,
            formModelFactory,
            formViewFactory
        )

        // This call must come before the adapter is attached on the next line.
        // Adapter.setHasStableIds throws IllegalStateException once the adapter has registered
        // observers, and attaching it to a RecyclerView registers one.
        adapter.setHasStableIds(true)
        componentsList.adapter = adapter
        // False lets the list's own size follow its content, so RecyclerView re-measures itself
        // when the adapter changes.
        componentsList.setHasFixedSize(false)
        componentsList.layoutManager = LinearLayoutManager(activity)
        componentsList.addItemDecoration(RecyclerViewMargin(16))
        // The sheet is created last, so dismiss() has no dialog from this call until the whole
        // list is set up.
        dialog = editorFragment.showBottomSheetDialog(binding.root, null)
    }

    // =============================================================================================
    // Functionality
    // =============================================================================================

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        onCreate()
    }
}
