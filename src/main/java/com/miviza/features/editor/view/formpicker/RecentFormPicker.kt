/*
 * Shows recently used form components in a bottom sheet and lets the user pick one or switch to
 * another picker. show() runs onCreate, which inflates the sheet, wires each button to dismiss it
 * and hand the same selectionIntent to another picker on editorFragment, and stores the dialog.
 * Recent components are read in a GlobalScope coroutine, then showRecentComponents builds their
 * views on the main thread. It must run after onCreate, since it uses the lateinit views assigned
 * there.
 */
package com.miviza.features.editor.view.formpicker

import android.view.View
import android.widget.TextView
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.app.databinding.BottomSheetRecentFormPickerBinding
import com.miviza.features.editor.logic.PreviewEditorContext
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.widget.FormFlowLayout
import com.miviza.model.program.component.FormComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentFormPicker(
        editorFragment: EditorFragment,
        componentSelectionIntent: FormComponentSelectionIntent
)
    : FormPicker(editorFragment, componentSelectionIntent)  {
    /**
     * Assigned only in onCreate; reading it before show() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var componentsLayout: FormFlowLayout
    private lateinit var textViewNoRecents: TextView
    /**
     * Shared by every component view built in showRecentComponents.
     */
    private val previewEditorContext: PreviewEditorContext = PreviewEditorContext(context, formViewFactory, projectManager)
    /**
     * One params instance is reused for every view added to the flow layout.
     */
    private val layoutParams = FormFlowLayout.LayoutParams(16, 8)


    private fun onCreate() {
        val activity = editorFragment.requireActivity()
        val binding = BottomSheetRecentFormPickerBinding.inflate(activity.layoutInflater)

        textViewNoRecents = binding.textViewNoRecents

        // Set before the coroutine creates any views, so all of them see the flag.
        previewEditorContext.usePreviewFormComponents = false

        binding.buttonCancelRecents.setOnClickListener{
            dismiss()
        }

        binding.buttonSearchComponents.setOnClickListener {
            dismiss()
            editorFragment.openSearchFormPicker(selectionIntent)
        }

        binding.buttonBrowseComponents.setOnClickListener {
            dismiss()
            editorFragment.openBrowseFormPicker(selectionIntent)
        }

        binding.buttonParseComponent.setOnClickListener {
            dismiss()
            editorFragment.openParseFormPicker(selectionIntent)
        }

        binding.buttonMorePickers.setOnClickListener {
            dismiss()
            editorFragment.showPickerList(selectionIntent)
        }

        componentsLayout = binding.flowLayoutRecentComponents
        val layout = componentsLayout
        // Starts the flow layout empty before recent components are added.
        layout.removeAllViews()

        // load recent components in the background, then show them on the main thread
        GlobalScope.launch {
            // Read on a default-dispatcher thread; only the view work moves back to Main.
            val components = componentsManager.recentComponents
            withContext(Dispatchers.Main) {
                showRecentComponents(components)
            }
        }

        dialog = editorFragment.showBottomSheetDialog(binding.root, null)
    }

    fun showRecentComponents(recentComponents: List<FormComponent<*>>) {
        // toggle showing of recent components & text view
        if (recentComponents.isNotEmpty()) {
            componentsLayout.visibility = View.VISIBLE
            // INVISIBLE rather than GONE, so each hidden view keeps its layout space.
            textViewNoRecents.visibility = View.INVISIBLE
        } else {
            componentsLayout.visibility = View.INVISIBLE
            textViewNoRecents.visibility = View.VISIBLE
        }

        // create views for recent components
        recentComponents.forEach { component ->
            val viewModel = formModelFactory.create(projectContext, component)
            val view = formViewFactory.createView(viewModel, previewEditorContext, false)
            componentsLayout.addView(view, layoutParams)
            // On a click, the sheet closes, the intent receives the component, and the component
            // is recorded as recent.
            view.setOnClickSelectionListener {
                dismiss()
                selectionIntent.onComponentSelected(component)
                componentsManager.addRecentComponent(component)
            }
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Each call inflates a new sheet and reloads the recent components.
     */
    fun show() {
        onCreate()
    }
}
