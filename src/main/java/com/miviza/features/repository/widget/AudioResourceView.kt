/*
 * Renders an AudioResource as a list row showing its title, its format extension and a play/stop
 * toggle. Playback state lives in isPlaying and mediaPlayer. doPlayAudio switches the icon to
 * stop, gets a MediaPlayer from the RepositoryContext and holds it until playback completes or the
 * user taps again. doStopPlaying restores the play icon and stops any player it still holds.
 * Listeners are attached only when the context enables click listeners, and onItemUpdated
 * refreshes both labels.
 */
package com.miviza.features.repository.widget

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import com.miviza.R
import com.miviza.app.databinding.RepositoryItemViewAudioResourceBinding
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.model.AudioResource
import com.miviza.features.repository.model.RepositoryItem

class AudioResourceView(
    private val repositoryContext: RepositoryContext,
    private val audioResource: AudioResource
) : RepositoryItemView<AudioResource>(repositoryContext, audioResource) {

    private val titleTextView: TextView
    private val typeTextView: TextView
    private val playButton: ImageButton
    private val actionsButton: ImageButton

    /**
     * Chooses which action the play button runs; mediaPlayer stays null whenever there is no
     * player to stop.
     */
    private var isPlaying = false
    private var mediaPlayer : MediaPlayer? = null

    init {
        val binding = RepositoryItemViewAudioResourceBinding.inflate(
            LayoutInflater.from(repositoryContext.context), this, true
        )

        titleTextView = binding.textViewResourceTitle
        typeTextView = binding.textViewFormat
        playButton = binding.imageButtonPlay
        actionsButton = binding.imageButtonItemActions

        if (repositoryContext.areClickListenersEnabled()) {
            actionsButton.setOnClickListener {
                repositoryContext.showItemActions(item)
            }
            setOnLongClickListener {
                repositoryContext.showItemActions(item)
                true
            }
            playButton.setOnClickListener {
                if (isPlaying) {
                    doStopPlaying()
                } else {
                    doPlayAudio()
                }
            }
        }
    }

    private fun doPlayAudio() {
        isPlaying = true
        playButton.setImageResource(R.drawable.ic_stop_white_24dp)
        // If playAudio returns null, doStopPlaying reverts the flag and the icon at once, so the
        // row goes back to its idle look.
        val mediaPlayer = repositoryContext.playAudio(audioResource) ?: return doStopPlaying()
        mediaPlayer.setOnCompletionListener {
            // Cleared before doStopPlaying so the player that just finished is not stopped again.
            this.mediaPlayer = null
            doStopPlaying()
        }
        this.mediaPlayer = mediaPlayer
    }

    private fun doStopPlaying() {
        isPlaying = false
        playButton.setImageResource(R.drawable.ic_play_arrow_white_24dp)
        mediaPlayer?.let {
            it.stop()
            mediaPlayer = null
        }
    }

    override fun onItemUpdated(item: RepositoryItem<*>) {
        super.onItemUpdated(item)
        // Smart-casts the item; any type other than AudioResource throws ClassCastException.
        item as AudioResource
        titleTextView.text = item.name
        typeTextView.text = item.formatType.extension
    }
}
