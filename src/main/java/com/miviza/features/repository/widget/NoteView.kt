/*
 * Shows a note's title and text as a repository row. The init block inflates the layout, and
 * onItemUpdated refills the two text views. While click listeners are enabled, the actions button
 * and a long click open item actions, and a plain click opens the note for editing. That click
 * listener is set in onItemUpdated rather than in init. The item is cast to Note, so only Note
 * items may be passed.
 */
package com.miviza.features.repository.widget

import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import com.miviza.app.databinding.RepositoryItemViewNoteBinding
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.model.Note
import com.miviza.features.repository.model.RepositoryItem

class NoteView(repositoryContext: RepositoryContext, note: Note): RepositoryItemView<Note>(repositoryContext, note) {
    /**
     * The constructor parameter is not a property, so it is stored here in init for use in
     * onItemUpdated.
     */
    val repositoryContext: RepositoryContext
    private val titleTextView: TextView
    private val textTextView: TextView
    private val actionsButton: ImageButton

    init {
        this.repositoryContext = repositoryContext
        val inflater = LayoutInflater.from(repositoryContext.context)
        val viewBinding =
            RepositoryItemViewNoteBinding.inflate(inflater, this, true)
        titleTextView = viewBinding.textViewNoteTitle
        textTextView = viewBinding.textViewNoteText
        actionsButton = viewBinding.imageButtonItemActions

        if(repositoryContext.areClickListenersEnabled()) {
            actionsButton.setOnClickListener {
                repositoryContext.showItemActions(item)
            }
            setOnLongClickListener {
                repositoryContext.showItemActions(item)
                true
            }
        }
    }

    override fun onItemUpdated(item: RepositoryItem<*>) {
        super.onItemUpdated(item)
        // The cast throws ClassCastException for any item that is not a Note.
        val note: Note = item as Note
        titleTextView.text = item.name
        textTextView.text = note.text
        // Replaces the previous click listener on every update, only while click listeners are
        // enabled.
        if (repositoryContext.areClickListenersEnabled()) {
            setOnClickListener {
                // The lambda captures the item passed to this update, so the edit targets that
                // note.
                repositoryContext.edit(item as Note)
            }
        }
    }
}
