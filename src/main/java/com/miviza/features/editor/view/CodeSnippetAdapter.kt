/*
 * Lists the repository's code snippets in a RecyclerView, with one row per snippet showing its
 * name and a rendered preview of its form model. Each row's view holder sets its listeners to call
 * back into the adapter. Selecting a snippet turns it into a form model right away and passes that
 * to the selection observer. Inspecting a snippet fetches the form model in a background
 * coroutine, then switches to the main thread to open the fragment's inspector. Preview form views
 * are built through the editor context's form view factory.
 */
package com.miviza.features.editor.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miviza.app.databinding.CodeSnippetPickerItemBinding
import com.miviza.features.editor.logic.CodeSnippetInspectorEditorContext
import com.miviza.features.editor.widget.HorizontalFormsLayout
import com.miviza.features.editor.widget.form.FormView
import com.miviza.features.repository.logic.RepositoryManager
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.model.program.CodeModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.LineModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CodeSnippetAdapter(
    private val editorFragment: EditorFragment,
    private val repositoryManager: RepositoryManager,
    private val editorContext: CodeSnippetInspectorEditorContext,
    private val codeSnippetSelectionObserver: CodeSnippetSelectionObserver
) : RecyclerView.Adapter<CodeSnippetAdapter.CodeSnippetViewHolder>() {

    /**
     * Read once when the adapter is built, so the item count and every bind use this one list
     * reference.
     */
    private val codeSnippets: List<CodeSnippet> = repositoryManager.codeSnippets

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodeSnippetViewHolder {

        // requireContext throws IllegalStateException if the fragment is no longer attached when a
        // row is created.
        val context = editorFragment.requireContext()

        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = CodeSnippetPickerItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return CodeSnippetViewHolder(binding, this)
    }

    override fun getItemCount(): Int = codeSnippets.size

    /**
     * The id is the position, so ids stay tied to a row only as long as the list order does not
     * change.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    fun getFormView(formModel: FormModel<*>): FormView<*> {
        return editorContext.formViewFactory.createView(formModel, editorContext, false)
    }

    override fun onBindViewHolder(holder: CodeSnippetViewHolder, position: Int) {
        val codeSnippet = codeSnippets[position]

        holder.populate(codeSnippet)
    }

    /**
     * Runs on the calling thread, which for these click listeners is the main thread, and passes
     * the observer the form model rather than the snippet.
     */
    fun doSelectCodeSnippet(codeSnippet: CodeSnippet) {
        val codeSnippetFormModel = repositoryManager.getCodeSnippetFormModel(codeSnippet)
        codeSnippetSelectionObserver.onCodeSnippetSelected(codeSnippetFormModel)
    }

    /**
     * The progress indicator is shown before the coroutine starts. GlobalScope.launch runs on
     * Dispatchers.Default, so hiding the indicator and opening the inspector must switch back to
     * Main.
     */
    private fun doInspectCodeSnippet(codeSnippet: CodeSnippet) {
        editorFragment.showProgressIndicator()

        GlobalScope.launch {
            val formModel = repositoryManager.getCodeSnippetFormModel(codeSnippet)

            withContext(Dispatchers.Main) {
                editorFragment.hideProgressIndicator()
                editorFragment.doInspectCodeSnippet(codeSnippet, formModel)
            }
        }
    }

    /**
     * Holds the row's views and keeps a reference to the adapter so its listeners can reach the
     * adapter's private actions.
     */
    class CodeSnippetViewHolder(
        val binding: CodeSnippetPickerItemBinding,
        val adapter: CodeSnippetAdapter

    ) : RecyclerView.ViewHolder(binding.root) {

        private val formsLayout: HorizontalFormsLayout = binding.horizontalFormsLayout
        private val nameTextView: TextView = binding.textViewCodeSnippetName
        private val inspectButton: ImageView = binding.imageViewPreview


        /**
         * Runs on every bind, so each listener is replaced and a recycled row always acts on the
         * snippet it currently shows.
         */
        fun populate(codeSnippet: CodeSnippet) {

            inspectButton.setOnClickListener {
                adapter.doInspectCodeSnippet(codeSnippet)
            }

            nameTextView.setOnClickListener {
                adapter.doSelectCodeSnippet(codeSnippet)
            }

            binding.root.setOnClickListener {
                adapter.doSelectCodeSnippet(codeSnippet)
            }

            nameTextView.text = codeSnippet.name

            val codeSnippetFormModel = adapter.repositoryManager.getCodeSnippetFormModel(codeSnippet)

            // A LineModel fills the layout with its own forms and can be inspected only if it
            // contains a code model. Any other model is shown as a single form view, and only a
            // CodeModel can be inspected.
            val canBeInspected = when (codeSnippetFormModel) {
                is LineModel -> {
                    formsLayout.populate(codeSnippetFormModel, false)
                    codeSnippetFormModel.containsCodeModel()
                }
                else -> {
                    // Rows are recycled, so views left in the layout from an earlier bind are
                    // cleared before the new view is added.
                    formsLayout.removeAllViews()

                    val formView = adapter.getFormView(codeSnippetFormModel)
                    // Tapping the preview selects the snippet, just as tapping the row or its name
                    // does.
                    formView.setOnClickSelectionListener {
                        adapter.doSelectCodeSnippet(codeSnippet)
                    }

                    formsLayout.add(formView)

                    codeSnippetFormModel is CodeModel
                }
            }

            // INVISIBLE keeps the button's space in the row layout, which GONE would give up.
            inspectButton.visibility = when (canBeInspected) {
                true -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }
    }
}
