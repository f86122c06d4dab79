/*
 * Edits a note's title and text in a bottom sheet and sends the result to the repository manager
 * as an UpdateNote action. show() builds the dialog, pre-fills both fields from the note, focuses
 * the text field and forces the soft keyboard open. Committing, by button or by Enter in the text
 * field, reads the fields, dispatches the update with the note's uid and closes the sheet, while
 * cancel only closes it. Every close also hides the keyboard.
 */
package com.miviza.features.repository.view

import android.app.Dialog
import android.content.Context.INPUT_METHOD_SERVICE
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import com.miviza.app.databinding.BottomSheetRepositoryNoteEditorBinding
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.logic.UpdateNote
import com.miviza.features.repository.model.Note
import org.pritalor.api.view.AbstractBottomSheet

class NoteEditor(
    fragment: RepositoryFragment,
    private val repositoryContext: RepositoryContext,
    private val repositoryManager: RepositoryManager,
    private val note: Note
) : AbstractBottomSheet<RepositoryFragment>(fragment) {

    /**
     * The dialog and all views are set in onCreate, so dismiss and commit work only after show.
     */
    private lateinit var dialog: Dialog
    private lateinit var cancelButton: ImageButton
    private lateinit var commitButton: ImageButton
    private lateinit var titleEditText: EditText
    private lateinit var textEditText: EditText

    fun onCreate() {

        val binding = BottomSheetRepositoryNoteEditorBinding.inflate(activity.layoutInflater)
        dialog = fragment.showBottomSheetDialog(binding.root, null)

        cancelButton = binding.buttonCancelEdit
        commitButton = binding.buttonCommitEdit
        titleEditText = binding.editTextTitle
        textEditText = binding.editTextText

        titleEditText.setText(note.name)
        textEditText.setText(note.text)

        cancelButton.setOnClickListener { dismiss() }
        commitButton.setOnClickListener { commit() }

        setUpEnterKey(textEditText)
    }

    // Pressing Enter in the text field closes the editor and commits the note
    private fun setUpEnterKey(editText: EditText) {

        editText.setOnKeyListener { _, keyCode, keyEvent ->
            when {
                // Only the key-down event acts, so one Enter press commits once; returning true
                // consumes it so no line break is typed, while other keys return false and are
                // handled normally.
                keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER -> {
                    dismiss()
                    commit()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    fun show() {
        onCreate()

        textEditText.requestFocus()

        val imm: InputMethodManager =
            fragment.requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        cancelButton.setOnClickListener { dismiss() }
    }

    private fun dismiss() {
        // The keyboard is hidden through the text field's window token before the dialog closes.
        val imm: InputMethodManager =
            fragment.requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(textEditText.windowToken, 0)

        dialog.dismiss()
    }

    private fun commit() {

        // Both fields are read as plain strings at commit time, so an emptied field is sent as an
        // empty title or text.
        val title: String = titleEditText.text.toString()
        val text: String = textEditText.text.toString()

        repositoryManager.dispatch(
            UpdateNote(repositoryContext,note.uid,title,text)
        )

        dismiss()
    }
}
