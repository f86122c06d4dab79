/*
 * Shows a bottom sheet of code snippets and converts the chosen snippet's FormModel into a
 * component for the caller. At construction it gives the injected
 * CodeSnippetInspectorEditorContext the fragment's activity. show() then builds a list whose
 * CodeSnippetAdapter shares that context. A selection comes back through onCodeSnippetSelected,
 * which closes the sheet and passes the component on to the selection intent.
 */
package com.miviza.features.editor.view.formpicker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageButton
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.api.widget.IndentationItemDecoration
import com.miviza.app.databinding.BottomSheetCodeSnippetPickerBinding
import com.miviza.features.editor.logic.CodeSnippetInspectorEditorContext
import com.miviza.features.editor.view.CodeSnippetAdapter
import com.miviza.features.editor.view.CodeSnippetSelectionObserver
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.model.program.FormModel
import org.koin.core.component.inject

// =================================================================================================

class CodeSnippetPicker(
    editorFragment: EditorFragment,
    selectionIntent: FormComponentSelectionIntent)
    : FormPicker(editorFragment, selectionIntent)
    , CodeSnippetSelectionObserver {

    private lateinit var adapter: CodeSnippetAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var cancelButton: ImageButton
    /**
     * Resolved from Koin lazily. The init block is its first use, so it is resolved when the
     * picker is constructed.
     */
    private val editorContext: CodeSnippetInspectorEditorContext by inject()

    private val repositoryManager: RepositoryManager by inject()

    // =============================================================================================
    // Initialisation
    // =============================================================================================

    init {
        // requireActivity throws when the fragment is not attached, so the picker can be
        // constructed only while EditorFragment is attached. The context is set before show()
        // hands editorContext to the adapter.
        editorContext.context = editorFragment.requireActivity()
    }

    private fun onCreate() {
        val binding = BottomSheetCodeSnippetPickerBinding.inflate(activity.layoutInflater)
        // The dialog reference is replaced on every show(), so dismiss() closes only the most
        // recent sheet.
        dialog = fragment.showBottomSheetDialog(binding.root, null)

        // This picker is passed as the observer, so the adapter's selection arrives in
        // onCodeSnippetSelected.
        adapter = CodeSnippetAdapter(editorFragment, repositoryManager, editorContext, this)

        recyclerView = binding.recyclerViewAudioResources
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(IndentationItemDecoration(16, 0))
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        cancelButton = binding.buttonCancelPicker
        cancelButton.setOnClickListener { dismiss() }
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

    // =============================================================================================
    // CodeSnippetSelectionObserver implementation
    // =============================================================================================

    override fun onCodeSnippetSelected(formModel: FormModel<*>) {
        // Closing first keeps the sheet from staying open even if the lookup or forwarding below
        // throws.
        dialog.dismiss()
        // The component comes from editorManager for this model and is not built here.
        val component = editorFragment.editorManager.getComponent(formModel)
        // Overwrites whatever model getComponent attached, so the forwarded component carries
        // exactly the model that was tapped.
        component.formModel = formModel
        selectionIntent.onComponentSelected(component)
    }
}
