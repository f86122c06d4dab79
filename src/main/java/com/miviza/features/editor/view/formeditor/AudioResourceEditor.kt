/*
 * Lets the user pick an audio file for an audio value from a list rather than by typing. The sheet
 * has its own layout, so every view getter is overridden, and the commit button and value field
 * are null. As a result the base class sets up no commit listener, no text validation and no Enter
 * key handling. A row tap in AudioResourcesAdapter calls back into onAudioSelected, which closes
 * the sheet and dispatches UpdateAudioFileValue for the model's uid.
 */
package com.miviza.features.editor.view.formeditor

import android.app.Activity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.miviza.R
import com.miviza.app.databinding.BottomSheetAudioResourceEditorBinding
import com.miviza.features.editor.view.AudioResourcesAdapter
import com.miviza.features.editor.view.AudioSelectionObserver
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.model.program.action.UpdateAudioFileValue
import com.miviza.model.program.resource.AudioFileModel
import com.miviza.model.program.resource.AudioUriModel

import org.koin.core.component.inject

/**
 * Picks the audio resource of an audio value from the repository's list. There is no commit
 * button: tapping a resource commits it at once.
 */
internal class AudioResourceEditor(
    fragment: EditorFragment,
    valueModel: AudioUriModel
) : ValueEditor<AudioFileModel, AudioUriModel, BottomSheetAudioResourceEditorBinding>(fragment, valueModel),
    AudioSelectionObserver {

    /**
     * Resolved lazily by Koin on first access, which happens when onCreate builds the adapter.
     */
    private val repositoryManager: RepositoryManager by inject()

    override fun createBinding(activity: Activity): BottomSheetAudioResourceEditorBinding =
        BottomSheetAudioResourceEditorBinding.inflate(activity.layoutInflater)

    override fun getTitleTextView(binding: BottomSheetAudioResourceEditorBinding): TextView =
        binding.textViewTitle

    override fun getCancelButton(binding: BottomSheetAudioResourceEditorBinding): ImageButton =
        binding.buttonCancelEdit

    /**
     * Null means the base attaches no commit listener, so onAudioSelected is the only path that
     * commits.
     */
    override fun getCommitButton(binding: BottomSheetAudioResourceEditorBinding): ImageButton? = null

    override fun getDeleteButton(binding: BottomSheetAudioResourceEditorBinding): ImageButton =
        binding.buttonDeleteForm

    override fun getReplaceButton(binding: BottomSheetAudioResourceEditorBinding): ImageButton =
        binding.buttonReplaceForm

    override fun getCopyButton(binding: BottomSheetAudioResourceEditorBinding): ImageButton =
        binding.buttonCopyForm

    override fun getFormActionsButton(binding: BottomSheetAudioResourceEditorBinding): ImageButton =
        binding.buttonFormActions

    /**
     * With no value field, the base skips input type, initial text and validity wiring,
     * isCommitEnabled stays true, and dismiss does not hide the keyboard.
     */
    override fun getValueEditText(binding: BottomSheetAudioResourceEditorBinding): EditText? = null

    override fun onCreate() {
        // Must run first: it creates the lateinit binding that the lines below read.
        super.onCreate()

        getTitleTextView().setText(fragment.getString(R.string.title_bottom_sheet_edit_audio_resource))

        // The adapter reports row taps to this editor through onAudioSelected.
        val recyclerView = binding.recyclerViewAudioResources
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Passing this as the AudioSelectionObserver is what routes a row tap to onAudioSelected;
        // projectManager is the instance injected by the base class.
        recyclerView.adapter = AudioResourcesAdapter(fragment, projectManager, repositoryManager, this)
    }

    /**
     * The text is never the source of the value here; the current file is returned.
     */
    override fun convertToValue(valueString: String): AudioFileModel = valueModel.value

    override fun commitValue(value: AudioFileModel) {
        // Only dispatches an action with the model's uid and the chosen file; valueModel itself is
        // not changed here.
        fragment.dispatch(UpdateAudioFileValue(valueModel.uid, value))
    }

    override fun onAudioSelected(audioFileModel: AudioFileModel) {
        // The sheet closes before the action is dispatched, the same order the base commit uses.
        dismiss()
        commitValue(audioFileModel)
    }
}
