/*
 * Shows a bottom sheet that lists audio resources and turns a tap on one into an
 * AudioResourceComponent for the caller. show() builds the sheet and its list. The
 * AudioResourcesAdapter reports the chosen file back through onAudioSelected, which closes the
 * sheet and passes a new component to the selection intent. The cancel button closes the sheet
 * without reporting anything.
 */
package com.miviza.features.editor.view.formpicker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageButton
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.app.databinding.BottomSheetAudioResourcePickerBinding
import com.miviza.features.editor.view.AudioResourcesAdapter
import com.miviza.features.editor.view.AudioSelectionObserver
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.model.program.component.AudioResourceComponent
import com.miviza.model.program.resource.AudioFileModel
import org.koin.core.component.inject

// =================================================================================================

class AudioResourcePicker(
    editorFragment: EditorFragment,
    selectionIntent: FormComponentSelectionIntent
)
    : FormPicker(editorFragment, selectionIntent)
    , AudioSelectionObserver {

    /**
     * Set only in onCreate, so reading it before show() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AudioResourcesAdapter
    private lateinit var audiosRecyclerView: RecyclerView
    private lateinit var cancelButton: ImageButton
    /**
     * Resolved from Koin lazily, on its first use in onCreate, and then handed to the adapter.
     */
    private val repositoryManager: RepositoryManager by inject()

    // =============================================================================================
    // Initialization
    // =============================================================================================

    private fun onCreate() {
        val binding = BottomSheetAudioResourcePickerBinding.inflate(activity.layoutInflater)
        // The dialog reference is replaced on every call, so dismiss() acts on the sheet from the
        // latest show().
        dialog = fragment.showBottomSheetDialog(binding.root, null)

        // This picker is passed as the observer, so a selection in the adapter comes back through
        // onAudioSelected.
        adapter = AudioResourcesAdapter(editorFragment, projectManager, repositoryManager, this)

        audiosRecyclerView = binding.recyclerViewAudioResources
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes do not force it to re-measure.
        audiosRecyclerView.setHasFixedSize(true)
        audiosRecyclerView.layoutManager = LinearLayoutManager(context)
        audiosRecyclerView.adapter = adapter

        cancelButton = binding.buttonCancelPicker
        cancelButton.setOnClickListener { dismiss() }
    }

    // =============================================================================================
    // Functionality
    // =============================================================================================

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Each call inflates a fresh binding, adapter and sheet, and nothing is reused from an earlier
     * call.
     */
    fun show() {
        onCreate()
    }

    // =============================================================================================
    // AudioSelectionObserver implementation
    // =============================================================================================

    override fun onAudioSelected(audioFileModel: AudioFileModel) {
        // The sheet is closed first, so it is gone even if onComponentSelected throws.
        dialog.dismiss()
        // Each selection wraps the chosen file in a new component instance.
        val component = AudioResourceComponent(audioFileModel)
        selectionIntent.onComponentSelected(component)
    }
}
