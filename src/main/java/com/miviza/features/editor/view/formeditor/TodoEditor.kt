package com.miviza.features.editor.view.formeditor

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton

import com.miviza.app.databinding.BottomSheetRepositoryTodoEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.model.program.TodoModel
import com.miviza.model.program.action.UpdateTodo

import org.pritalor.api.view.AbstractBottomSheet

class TodoEditor(
    fragment: EditorFragment,
    private val todoModel: TodoModel
) : AbstractBottomSheet<EditorFragment>(fragment) {

    private lateinit var dialog: Dialog
    private lateinit var cancelButton: ImageButton
    private lateinit var commitButton: ImageButton
    private lateinit var titleEditText: EditText
    private lateinit var textEditText: EditText

    fun onCreate() {
        val binder = BottomSheetRepositoryTodoEditorBinding.inflate(activity.layoutInflater)
        this.dialog = this.fragment.showBottomSheetDialog(binder.root as View, null) as Dialog
        this.cancelButton = binder.buttonCancelEdit
        this.commitButton = binder.buttonCommitEdit
        this.titleEditText = binder.editTextTitle
        this.textEditText = binder.editTextText
        titleEditText.setText(todoModel.title)
        textEditText.setText(todoModel.text)
        cancelButton.setOnClickListener {
            dismiss()
        }
        commitButton.setOnClickListener {
            commit()
        }
        setUpEnterKey(textEditText)
    }

    private fun setUpEnterKey(editText: EditText) {
        editText.setOnKeyListener { _, keyCode, event ->
            var consumed = false
            // Only key-down Enter is handled. The key-up returns false, while the consumed
            // key-down keeps the newline out of the field. This path calls dismiss, then commit,
            // which dismisses again.
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                dismiss()
                commit()
                consumed = true
            }
            consumed
        }
    }

    fun show() {
        onCreate()
        textEditText.requestFocus()

        val inputMethodManager = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun dismiss() {
        val inputMethodManager = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the text field's window token to hide the keyboard that show forced open.
        inputMethodManager.hideSoftInputFromWindow(textEditText.windowToken, 0)
        dialog.dismiss()
    }

    /**
     * Reads both fields before dispatching, so the action carries the text as typed, and then
     * closes the sheet.
     */
    private fun commit() {
        val title = titleEditText.text.toString()
        val text = textEditText.text.toString()
        fragment.dispatch(UpdateTodo(todoModel.uid, title, text))
        dismiss()
    }
}
