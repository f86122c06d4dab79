/*
 * Shows one code snippet's form model in a bottom sheet dialog that holds a CodeSnippetInspector.
 * The init block enables clicking on the injected editor context and sets its context to the
 * fragment's activity. show() then inflates the layout, opens the dialog through the fragment and
 * wires the close button. It gives the inspector its view and form model, and registers the
 * inspector on the editor context. dismiss() relies on the dialog that show() assigns.
 */
package com.miviza.features.editor.view

import android.app.Dialog
import android.widget.ImageButton
import com.miviza.app.databinding.BottomSheetCodeSnippetInspectorBinding
import com.miviza.features.editor.logic.CodeSnippetInspectorEditorContext
import com.miviza.features.editor.widget.CodeModelInspectorView
import com.miviza.features.editor.widget.CodeSnippetInspector
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.model.program.FormModel
import org.pritalor.api.view.AbstractBottomSheet
import org.pritalor.api.view.ToolBarFragment
import org.koin.core.component.inject

class CodeSnippetInspectorBottomSheet(
    fragment: ToolBarFragment<*>,
    private val codeSnippet: CodeSnippet,
    private val formModel: FormModel<*>
) : AbstractBottomSheet<ToolBarFragment<*>>(fragment) {

    /**
     * Resolved lazily from the Koin container on first access, which happens in init.
     */
    private val editorContext: CodeSnippetInspectorEditorContext by inject()

    private lateinit var dialog: Dialog
    private lateinit var cancelButton: ImageButton
    private lateinit var inspector: CodeSnippetInspector
    private lateinit var inspectorView: CodeModelInspectorView

    init {
        editorContext.isClickingEnabled = true
        val activity = fragment.requireActivity()
        editorContext.context = activity
    }

    fun onCreate() {
        val binding = BottomSheetCodeSnippetInspectorBinding.inflate(activity.layoutInflater)

        val fragment = this.fragment
        dialog = fragment.showBottomSheetDialog(binding.root, null)

        cancelButton = binding.buttonCloseInspector
        cancelButton.setOnClickListener {
            dismiss()
        }

        inspector = binding.codeSnippetInspector
        binding.textViewTitle.text = codeSnippet.name

        inspectorView = CodeModelInspectorView(fragment.requireContext())
        inspectorView.setEditorContext(editorContext)

        inspector.setInspectorView(inspectorView)
        inspector.setFormModel(formModel)

        // Registered only after the inspector has its view and form model.
        editorContext.codeSnippetInspector = inspector
    }

    /**
     * If show() has not run yet, the lateinit dialog is unset and this throws
     * UninitializedPropertyAccessException.
     */
    private fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Each call inflates the layout again and opens a new dialog.
     */
    fun show() {
        onCreate()
    }
}
