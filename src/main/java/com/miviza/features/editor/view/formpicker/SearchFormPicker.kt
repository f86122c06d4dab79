/*
 * Lets the user find a form component by keyword and hand it to a selection intent, in a bottom
 * sheet. Opening the sheet wires buttons that close it or switch to sibling pickers, then lists
 * results for an empty keyword. Each later text change reruns the search in a background
 * coroutine, cancelling the previous one, and rebuilds the result layout on the main thread.
 * Clicking a result closes the sheet, passes the component to the intent and records it as recent.
 * show must run before dismiss or any search, because it sets the lateinit views and the dialog.
 */
package com.miviza.features.editor.view.formpicker

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.res.ResourcesCompat

import com.miviza.R
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.api.model.EditorModel
import com.miviza.app.databinding.BottomSheetSearchFormPickerBinding
import com.miviza.features.editor.logic.FormComponentSearchEngine
import com.miviza.features.editor.logic.PreviewEditorContext
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.widget.ClipboardView
import com.miviza.features.editor.widget.FormFlowLayout
import com.miviza.features.editor.widget.VerticalSeparator
import com.miviza.model.program.ArrayModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.SeparatorComponent
import com.miviza.model.program.project.ProjectContext

import org.pritalor.api.util.TextChangeObserver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchFormPicker(
        editorFragment: EditorFragment,
        selectionIntent: FormComponentSelectionIntent,
        val editorModel: EditorModel
) : FormPicker(editorFragment, selectionIntent), KoinComponent {

    private val searchEngine by inject<FormComponentSearchEngine>()
    private val previewCodeEditor = PreviewEditorContext(context, formViewFactory, projectManager)
    private val layoutParams = FormFlowLayout.LayoutParams(16, 4)

    private val contextModel = selectionIntent.contextModel
    /**
     * True only when the context is an ArrayModel that is an embedded collection; then the
     * clipboard entry is never offered.
     */
    private val shouldBeFunArg = contextModel is ArrayModel && contextModel.isEmbeddedCollectionModel()

    private lateinit var searchResultsLayout: FormFlowLayout
    private lateinit var keywordEditText: EditText
    private var searchJob: Job? = null

    /**
     * Rebuilds the whole list from scratch. A clipboard entry and a separator come first, but only
     * when isShowClipboard is set, a copied form exists and shouldBeFunArg is false.
     */
    internal fun showSearchResults(isShowClipboard: Boolean, searchResults: List<FormComponent<*>>) {
        searchResultsLayout.removeAllViews()

        val formModel = codeModelEditor.getCopyFormModel()
        if (isShowClipboard) {
            if (formModel != null && !shouldBeFunArg) {
                // The preview is built from a copy bound to a fresh ProjectContext, not from the
                // stored copy itself.
                val clipboardModel = formModel.copy(ProjectContext())
                clipboardModel.isCollapsed = true
                val separatorView = VerticalSeparator(context, null)
                val formView = formViewFactory.createView(clipboardModel, previewCodeEditor, false)
                val clipboardView = ClipboardView(context, codeModelEditor, formView, separatorView)
                // One listener is shared by the preview, the card and its paste button, so all
                // three close the sheet and paste the same way.
                val onClickSelectionListener = { _: View ->
                    dismiss()
                    codeModelEditor.doPasteForm(selectionIntent)
                }

                formView.setOnClickSelectionListener(onClickSelectionListener)
                clipboardView.setOnClickListener(onClickSelectionListener)
                clipboardView.pasteButton.setOnClickListener(onClickSelectionListener)

                searchResultsLayout.addView(clipboardView, layoutParams)
                searchResultsLayout.addView(separatorView, layoutParams)
            }
        }
        searchResults.forEach {
            // SeparatorComponent entries become separator views with no click handling; every
            // other entry becomes a collapsed, clickable preview.
            val view = if (it is SeparatorComponent) {
                VerticalSeparator(context, null)
            } else {
                val model = formModelFactory.create(projectContext, it)
                model.isCollapsed = true
                val formView = formViewFactory.createView(model, previewCodeEditor, false)
                // The sheet is closed before the intent receives the component, and only then is
                // the component recorded as recent.
                formView.setOnClickSelectionListener { _ ->
                    dismiss()
                    selectionIntent.onComponentSelected(it)
                    componentsManager.addRecentComponent(it)
                }
                formView
            }
            searchResultsLayout.addView(view, layoutParams)
        }
    }

    private fun onCreate() {
        val binding = BottomSheetSearchFormPickerBinding.inflate(activity.layoutInflater)

        previewCodeEditor.usePreviewFormComponents = false

        binding.buttonCancelSearch.setOnClickListener {
            dismiss()
        }

        binding.buttonBrowseComponents.setOnClickListener {
            dismiss()
            editorFragment.openBrowseFormPicker(selectionIntent)
        }

        binding.buttonRecentComponents.setOnClickListener {
            dismiss()
            editorFragment.openRecentFormPicker(selectionIntent)
        }

        binding.buttonParseComponent.setOnClickListener {
            dismiss()
            editorFragment.openParseFormPicker(selectionIntent)
        }

        binding.buttonMorePickers.setOnClickListener {
            dismiss()
            editorFragment.showPickerList(selectionIntent)
        }

        searchResultsLayout = binding.flowLayoutSearchResults
        keywordEditText = binding.textComponentKeyword

        binding.imageButtonClearKeyword.setOnClickListener {
            keywordEditText.setText(EMPTY_KEYWORD)
            // This runs on the calling thread rather than through search(), so the list is
            // refreshed before the handler returns.
            val searchResults = searchEngine.search(EMPTY_KEYWORD, editorModel, contextModel)
            showSearchResults(true, searchResults)
        }

        keywordEditText.setHintTextColor(ResourcesCompat.getColor(resources, R.color.label_color, context.theme))

        // Fills the sheet with the empty-keyword listing, clipboard included, before the user
        // types anything.
        search(true, EMPTY_KEYWORD, editorModel, contextModel)

        // Whitespace-only input counts as empty and brings the clipboard back. Any other input
        // hides it.
        keywordEditText.addTextChangedListener(TextChangeObserver { keyword ->
            if (keyword.isBlank()) {
                search(true, EMPTY_KEYWORD, editorModel, contextModel)
            } else {
                search(false, keyword, editorModel, selectionIntent.contextModel)
            }
        })

        // The dialog is assigned last. dismiss() relies on it, so it must not be called before
        // show().
        dialog = editorFragment.showBottomSheetDialog(binding.root, null)
    }

    /**
     * Hides the soft keyboard tied to the keyword field before closing the dialog, so the keyboard
     * does not stay up after the sheet is gone.
     */
    fun dismiss() {
        val inputManager = editorFragment
                .requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        inputManager.hideSoftInputFromWindow(keywordEditText.windowToken, 0)

        dialog.dismiss()
    }

    fun show() {
        // onCreate must come first, because focusing and showing the keyboard need keywordEditText
        // to be initialised.
        onCreate()
        keywordEditText.requestFocus()
        val inputManager = editorFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    // Searches off the main thread and shows the results on the main thread
    private fun search(isShowClipboard: Boolean, keyword: String, editorModel:EditorModel, contextModel: FormModel<*>?) {
        // Cancelling the older job keeps a slower, stale search from rendering over a newer one.
        // withContext checks for cancellation before switching to the main thread.
        searchJob?.cancel()
        searchJob = GlobalScope.launch {
            val searchResults = searchEngine.search(keyword, editorModel, contextModel)
            withContext(Dispatchers.Main) {
                showSearchResults(isShowClipboard, searchResults)
            }
        }
    }

    companion object {
        const val EMPTY_KEYWORD = ""
    }
}
