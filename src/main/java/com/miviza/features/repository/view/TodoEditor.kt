package com.miviza.features.repository.view

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import com.miviza.app.databinding.BottomSheetRepositoryTodoEditorBinding
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.logic.UpdateNote
import com.miviza.features.repository.model.Todo
import org.pritalor.api.view.AbstractBottomSheet

class TodoEditor(
    fragment: RepositoryFragment,
    private val repositoryContext: RepositoryContext,
    private val repositoryManager: RepositoryManager,
    private val todo: Todo
) : AbstractBottomSheet<RepositoryFragment>(fragment) {

    /**
     * Assigned in onCreate(); reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dialog: Dialog
    private lateinit var cancelButton: ImageButton
    private lateinit var commitButton: ImageButton
    private lateinit var titleEditText: EditText
    private lateinit var textEditText: EditText

    fun onCreate() {
        val binding = BottomSheetRepositoryTodoEditorBinding.inflate(activity.layoutInflater)

        // The cast throws ClassCastException if showBottomSheetDialog returns something other than
        // a Dialog.
        dialog = fragment.showBottomSheetDialog(binding.root, null) as Dialog

        cancelButton = binding.buttonCancelEdit
        commitButton = binding.buttonCommitEdit
        titleEditText = binding.editTextTitle
        textEditText = binding.editTextText

        titleEditText.setText(todo.name)
        textEditText.setText(todo.text)

        cancelButton.setOnClickListener { dismiss() }
        commitButton.setOnClickListener { commit() }

        // Only the text field gets the Enter handler; the title field has no key listener.
        setUpEnterKey(textEditText)
    }

    private fun setUpEnterKey(editText: EditText) {
        // Returning true consumes the Enter key-down so the EditText never sees it; every other
        // key, and Enter key-up, returns false and is handled normally.
        editText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                dismiss()
                commit()
                true
            } else {
                false
            }
        }
    }

    fun show() {
        onCreate()
        textEditText.requestFocus()
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which dismiss() does
        // with the text field's window token.
        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        cancelButton.setOnClickListener { dismiss() }
    }

    private fun dismiss() {
        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(textEditText.windowToken, 0)
        dialog.dismiss()
    }

    /**
     * Reads both fields as they are at call time; empty fields are sent as empty strings with no
     * checks.
     */
    private fun commit() {
        val title = titleEditText.text.toString()
        val text = textEditText.text.toString()

        repositoryManager.dispatch(UpdateNote(repositoryContext, todo.uid, title, text))
        dismiss()
    }
}
