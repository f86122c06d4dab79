package com.miviza.features.editor.view.formeditor

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton

import com.miviza.app.databinding.BottomSheetNameEditorBinding
import com.miviza.features.editor.view.NameEditorCallback

import org.pritalor.api.util.TextChangeObserver
import org.pritalor.api.view.AbstractBottomSheet
import org.pritalor.api.view.ToolBarFragment

/**
 * Asks for a name under title, starting from initialName. Commit (enabled while the name is not
 * blank) or Enter hands the name to callback; any other way of closing the sheet reports a
 * cancellation. The callback hears exactly one of the two.
 */
class NameEditor(
    fragment: ToolBarFragment<*>,
    private val title: String,
    private val callback: NameEditorCallback,
    private val initialName: String = ""
) : AbstractBottomSheet<ToolBarFragment<*>>(fragment) {

    private lateinit var dialog: Dialog
    private lateinit var nameEditText: EditText
    private lateinit var commitButton: ImageButton

    private var isCommitted = false

    private fun onCreate() {
        val binding = BottomSheetNameEditorBinding.inflate(activity.layoutInflater)

        binding.textViewNameEditorTitle.text = title
        nameEditText = binding.editTextName
        commitButton = binding.buttonCommitEdit

        nameEditText.setText(initialName)
        nameEditText.selectAll()
        fragment.setViewEnabled(commitButton, initialName.isNotBlank())

        nameEditText.addTextChangedListener(TextChangeObserver { name ->
            fragment.setViewEnabled(commitButton, name.isNotBlank())
        })

        // Only an Enter key-down commits; Enter is never inserted into the name.
        nameEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                commit()
                true
            } else {
                false
            }
        }

        binding.buttonCancelEdit.setOnClickListener {
            dismiss()
        }

        commitButton.setOnClickListener {
            commit()
        }

        dialog = fragment.showBottomSheetDialog(binding.root, {
            if (!isCommitted) {
                callback.onCancelled()
            }
        })
    }

    private fun commit() {
        val name = nameEditText.text.toString()

        if (name.isNotBlank()) {
            isCommitted = true
            dismiss()
            callback.onNameCommitted(name)
        }
    }

    private fun dismiss() {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(nameEditText.windowToken, 0)
        dialog.dismiss()
    }

    fun show() {
        onCreate()
        nameEditText.requestFocus()
    }
}
