package com.miviza.features.editor.view.formeditor

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.miviza.app.databinding.BottomSheetValueEditorBinding
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.projects.logic.ProjectManager
import com.miviza.model.program.ValueModel

import org.koin.core.component.inject
import org.pritalor.api.util.TextChangeObserver
import org.pritalor.api.view.AbstractBottomSheet

/**
 * Bottom sheet that edits the value of valueModel. show() builds the binding and runs onCreate,
 * which wires the buttons the binding has: cancel closes, commit converts the text of the value
 * field and commits it (enabled only while isValidValue accepts the text), and delete, replace,
 * copy and form actions close the sheet and act on the model through the editor. The defaults
 * serve the shared layout bottom_sheet_value_editor; editors with their own layout override
 * createBinding and the getters, returning null for the views their layout lacks.
 *
 * @param T the type of the value committed.
 * @param M the type of the edited model.
 * @param B the type of the sheet's binding.
 */
abstract class ValueEditor<T, M : ValueModel<*, *>, B : ViewBinding>(
    fragment: EditorFragment,
    val valueModel: M
) : AbstractBottomSheet<EditorFragment>(fragment) {

    protected val projectManager: ProjectManager by inject()

    /**
     * Set by onCreate, before subclasses read it.
     */
    lateinit var binding: B

    private lateinit var dialog: Dialog

    private var valueEditText: EditText? = null

    /**
     * Whether committing is allowed. Editors with a value field keep it in step with
     * isValidValue; editors with their own fields set it themselves.
     */
    var isCommitEnabled: Boolean = true

    @Suppress("UNCHECKED_CAST")
    open fun createBinding(activity: Activity): B =
        BottomSheetValueEditorBinding.inflate(activity.layoutInflater) as B

    abstract fun getTitleTextView(binding: B): TextView

    fun getTitleTextView(): TextView = getTitleTextView(binding)

    open fun getCancelButton(binding: B): ImageButton? =
        (binding as? BottomSheetValueEditorBinding)?.buttonCancelEdit

    open fun getCommitButton(binding: B): ImageButton? =
        (binding as? BottomSheetValueEditorBinding)?.buttonCommitEdit

    open fun getDeleteButton(binding: B): ImageButton? =
        (binding as? BottomSheetValueEditorBinding)?.buttonDeleteForm

    open fun getReplaceButton(binding: B): ImageButton? =
        (binding as? BottomSheetValueEditorBinding)?.buttonReplaceForm

    open fun getCopyButton(binding: B): ImageButton? =
        (binding as? BottomSheetValueEditorBinding)?.buttonCopyForm

    open fun getFormActionsButton(binding: B): ImageButton? =
        (binding as? BottomSheetValueEditorBinding)?.buttonFormActions

    open fun getValueEditText(binding: B): EditText? =
        (binding as? BottomSheetValueEditorBinding)?.editTextValue

    open fun configureInputType(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }

    /**
     * By default an Enter key-down commits, and Enter is never inserted into the text.
     */
    open fun setUpEnterKey(editText: EditText) {
        editText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                commit()
                true
            } else {
                false
            }
        }
    }

    open fun shouldSelectAllInitially(): Boolean = true

    open fun isValidValue(valueString: String): Boolean = true

    /**
     * Only called with text that isValidValue accepts.
     */
    abstract fun convertToValue(valueString: String): T

    abstract fun commitValue(value: T)

    open fun onCreate() {
        binding = createBinding(activity)

        val editorManager = fragment.editorManager

        getCancelButton(binding)?.setOnClickListener {
            dismiss()
        }

        getCommitButton(binding)?.setOnClickListener {
            commit()
        }

        getDeleteButton(binding)?.setOnClickListener {
            dismiss()
            editorManager.doDeleteValue(valueModel)
        }

        getReplaceButton(binding)?.setOnClickListener {
            dismiss()
            editorManager.doReplaceValue(valueModel)
        }

        getCopyButton(binding)?.setOnClickListener {
            dismiss()
            editorManager.doCopyValueModel(valueModel)
        }

        getFormActionsButton(binding)?.setOnClickListener {
            dismiss()
            editorManager.doShowFormActions(valueModel)
        }

        valueEditText = getValueEditText(binding)?.also { editText ->
            configureInputType(editText)
            editText.setText(valueModel.value.toString())

            if (shouldSelectAllInitially()) {
                editText.selectAll()
            }

            setUpEnterKey(editText)

            updateCommitState(editText.text.toString())
            editText.addTextChangedListener(TextChangeObserver { text ->
                updateCommitState(text)
            })
        }
    }

    private fun updateCommitState(text: String) {
        isCommitEnabled = isValidValue(text)
        getCommitButton(binding)?.let { fragment.setViewEnabled(it, isCommitEnabled) }
    }

    /**
     * Commits the value field's text when it is valid; without a value field, or with invalid
     * text, nothing happens.
     */
    private fun commit() {
        val text = valueEditText?.text?.toString() ?: return

        if (isValidValue(text)) {
            dismiss()
            commitValue(convertToValue(text))
        }
    }

    open fun show() {
        onCreate()
        dialog = fragment.showBottomSheetDialog(binding.root)
        valueEditText?.requestFocus()
    }

    /**
     * The keyboard is hidden while the value field still has a window token.
     */
    open fun dismiss() {
        valueEditText?.let { editText ->
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
        }
        dialog.dismiss()
    }
}
