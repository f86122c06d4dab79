/*
 * Shows a CodeSnippet as a row with its title and a horizontal preview of the form model that the
 * RepositoryContext builds for it. populate() picks how the preview is rendered: a LineModel is
 * handed straight to the forms layout, while any other model becomes a single form view made by
 * the context. When the model holds code, taps on the row, the inspect button, the scroll view or
 * the forms layout all call inspectCodeSnippet. Otherwise those listeners are replaced with empty
 * ones and the button is hidden. onItemUpdated runs populate() again on every update.
 */
package com.miviza.features.repository.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.TextView
import com.miviza.app.databinding.RepositoryItemViewCodeSnippetBinding
import com.miviza.features.editor.widget.HorizontalFormsLayout
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.RepositoryItem
import com.miviza.model.program.CodeModel
import com.miviza.model.program.LineModel

class CodeSnippetView(
    private val repositoryContext: RepositoryContext,
    codeSnippet: CodeSnippet
) : RepositoryItemView<CodeSnippet>(repositoryContext, codeSnippet) {

    private val titleTextView: TextView
    private val formsLayout: HorizontalFormsLayout
    private val inspectButton: ImageButton
    private val actionsButton: ImageButton
    private val scrollView: HorizontalScrollView

    init {
        val binding = RepositoryItemViewCodeSnippetBinding.inflate(
            LayoutInflater.from(repositoryContext.context), this, true
        )

        titleTextView = binding.textViewResourceTitle
        formsLayout = binding.horizontalFormsLayout
        inspectButton = binding.imageButtonPreview
        actionsButton = binding.imageButtonItemActions
        scrollView = binding.scrollViewForm

        if (repositoryContext.areClickListenersEnabled()) {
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
        item as CodeSnippet
        titleTextView.text = item.name
        populate(item)
    }

    fun populate(codeSnippet: CodeSnippet) {

        val formModel = repositoryContext.getCodeSnippetFormModel(codeSnippet)

        val showInspectButton: Boolean

        // A LineModel counts as inspectable only when containsCodeModel() is true; any other model
        // counts only when it is a CodeModel.
        if (formModel is LineModel) {
            formsLayout.populate(formModel, false)
            showInspectButton = formModel.containsCodeModel()
        } else {
            // Clears earlier content before adding the single form view for this model.
            formsLayout.removeAllViews()
            showInspectButton = formModel is CodeModel
            val formView = repositoryContext.getFormView(formModel)
            formsLayout.add(formView)

            if (showInspectButton) {
                // Only the CodeModel form view gets a selection listener; on the LineModel path no
                // form view gets one.
                formView.setOnClickSelectionListener { repositoryContext.inspectCodeSnippet(codeSnippet, formModel) }
            }
        }

        if (showInspectButton) {

            setOnClickListener { repositoryContext.inspectCodeSnippet(codeSnippet, formModel) }
            inspectButton.setOnClickListener {
                repositoryContext.inspectCodeSnippet(codeSnippet, formModel)
            }
            scrollView.setOnClickListener {
                repositoryContext.inspectCodeSnippet(codeSnippet, formModel)
            }
            formsLayout.setOnClickListener {
                repositoryContext.inspectCodeSnippet(codeSnippet, formModel)
            }
            inspectButton.visibility = View.VISIBLE
        } else {
            // Empty listeners replace those left by an earlier populate() of a code-bearing
            // snippet, so an updated row no longer opens the inspector.
            setOnClickListener {  }
            inspectButton.setOnClickListener {  }
            scrollView.setOnClickListener {  }
            formsLayout.setOnClickListener {  }
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift between snippets.
            inspectButton.visibility = View.INVISIBLE
        }
    }
}
