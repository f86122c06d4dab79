/*
 * Lists the repository's audio resources, each row with a name and a play button. Tapping a row or
 * its name turns the resource into an audio file model and hands it to the selection observer.
 * Tapping play starts a preview through the repository manager. A single flag lets only one
 * preview play at a time, and the button switches between play and stop by replacing its own click
 * listener.
 */
package com.miviza.features.editor.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import com.miviza.R
import com.miviza.app.databinding.AudioResourceItemBinding
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.model.AudioResource

class AudioResourcesAdapter(
    private val editorFragment: EditorFragment,
    private val projectManager: ProjectManager,
    private val repositoryManager: RepositoryManager,
    private val audioSelectionObserver: AudioSelectionObserver

) : RecyclerView.Adapter<AudioResourcesAdapter.AudioResourceViewHolder>() {

    /**
     * Read once when the adapter is built, so later changes in the repository do not show up in
     * the list.
     */
    private val audioResources = repositoryManager.getAudioResources()

    /**
     * Shared by all rows, so while one preview plays, taps on any other play button do nothing.
     */
    private var isPlayingPreview = false

    /**
     * Holders are recycled, so this keeps each button's most recently bound resource for the
     * listeners that doPlayAudio installs after playback.
     */
    private val boundResources = mutableMapOf<ImageButton, AudioResource>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioResourceViewHolder {
        val context = editorFragment.requireContext()
        val binding =
            AudioResourceItemBinding.inflate(LayoutInflater.from(context), parent, false)

        return AudioResourceViewHolder(binding, this)
    }

    override fun getItemCount() = audioResources.size

    override fun onBindViewHolder(holder: AudioResourceViewHolder, position: Int) {
        val audioResource = audioResources[position]
        holder.audioResource = audioResource
        boundResources[holder.binding.buttonPlay] = audioResource
        holder.binding.textViewAudioFileName.text = audioResource.name
    }

    fun doPlayAudio(playButton: ImageButton, resource: AudioResource) {

        if (!isPlayingPreview) {
            isPlayingPreview = true
            // The flag is set before the call and cleared again if no player is returned, so a
            // failed start does not block later previews.
            val player = repositoryManager.playAudio(resource) ?: run { isPlayingPreview = false; return }
            playButton.setImageResource(R.drawable.ic_stop_white_24dp)

            // This stop listener takes the place of the holder's play listener until the preview
            // is stopped or ends.
            playButton.setOnClickListener {

                if (player.isPlaying) {
                    player.stop()
                    player.release()
                }
                playButton.setImageResource(R.drawable.ic_play_arrow_white_24dp)
                playButton.setOnClickListener {
                    // The restored listener plays the button's current resource, falling back to
                    // the resource that was just played.
                    doPlayAudio(playButton, boundResources[playButton] ?: resource)
                }
                isPlayingPreview = false
            }

            // When playback ends by itself, the button goes back to play, the player is released
            // and the flag is cleared.
            player.setOnCompletionListener {
                playButton.setImageResource(R.drawable.ic_play_arrow_white_24dp)
                playButton.setOnClickListener {
                    doPlayAudio(playButton, boundResources[playButton] ?: resource)
                }
                it.release()
                isPlayingPreview = false
            }
        }
    }

    fun doSelectAudioResource(audioResource: AudioResource) {
        val audioFileModel = projectManager.getAudioFileModel(audioResource)
        audioSelectionObserver.onAudioSelected(audioFileModel)
    }

    override fun getItemId(position: Int) = position.toLong()

    class AudioResourceViewHolder(
        val binding: AudioResourceItemBinding,
        private val adapter: AudioResourcesAdapter
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // Set in onBindViewHolder; it must be set before any of the click listeners below can run.
        lateinit var audioResource: AudioResource
        private val playButton = binding.buttonPlay

        init {
            playButton.setOnClickListener {
                adapter.doPlayAudio(playButton, audioResource)
            }

            binding.textViewAudioFileName.setOnClickListener {
                adapter.doSelectAudioResource(audioResource)
            }

            binding.root.setOnClickListener {
                adapter.doSelectAudioResource(audioResource)
            }
        }
    }
}
