/*
 * Shows the lines of a CodeLinesModel in a vertical RecyclerView through LinesAdapter, as an
 * EditorView that accepts any editor model. A model arrives either through setCodeLinesModel,
 * which always redraws, or through onModelChanged, which redraws only when the adapter's
 * setCodeLinesModel returns true. A scroll-to-end request set with setShouldScrollToEnd is carried
 * out on the next global layout pass, so the flag should be set before the change that causes that
 * layout. The editor context is kept here and also handed to the adapter.
 */
package com.miviza.features.editor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.miviza.api.editor.EditorContext
import com.miviza.api.editor.EditorView
import com.miviza.api.model.EditorModel
import com.miviza.app.databinding.CodeModelEditorViewBinding
import com.miviza.model.program.CodeLinesModel
import com.miviza.model.program.error.ProgramValidationData
import org.pritalor.api.widget.RecyclerViewMargin

class CodeModelInspectorView(
    context: Context,
    attrs: AttributeSet? = null
) : EditorView<CodeLinesModel<*>>(context, attrs) {

    private val linesRecyclerView: LinesRecyclerView
    private val linesAdapter: LinesAdapter
    /**
     * One-shot request that scrollToEnd reads and clears on the next global layout.
     */
    private var shouldScrollToEnd = false

    private var editorContext: EditorContext? = null

    init {
        val binding = CodeModelEditorViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        linesRecyclerView = binding.recyclerViewLines
        linesRecyclerView.setHasFixedSize(true)
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        linesRecyclerView.itemAnimator = null

        linesAdapter = LinesAdapter()
        // Stable ids let RecyclerView match rows across full notifyDataSetChanged calls, which
        // needs a distinct getItemId per row.
        linesAdapter.setHasStableIds(true)

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        linesRecyclerView.layoutManager = linearLayoutManager

        linesRecyclerView.adapter = linesAdapter
        linesRecyclerView.addItemDecoration(RecyclerViewMargin(16))
        // Fires after every layout pass and is never removed; it costs little because scrollToEnd
        // does nothing unless the flag is set.
        linesRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    scrollToEnd()
                }
            }
        )
    }

    fun setCodeLinesModel(codeLinesModel: CodeLinesModel<*>) {
        linesAdapter.setCodeLinesModel(codeLinesModel)
        // Always redraws the whole list, whatever the adapter's setCodeLinesModel returned.
        linesAdapter.notifyDataSetChanged()
    }

    private fun scrollToEnd() {
        if (shouldScrollToEnd) {
            (linesAdapter.itemCount - 1)
                .let { if (it > 0) it else null }
                ?.also {
                    linesRecyclerView.smoothScrollToPosition(it)
                }
            // Cleared even when no scroll happened, so each request is used up by the first layout
            // after it.
            shouldScrollToEnd = false
        }
    }

    fun setShouldScrollToEnd(shouldScroll: Boolean) {
        shouldScrollToEnd = shouldScroll
    }

    override fun setEditorContext(editorContext: EditorContext) {
        this.editorContext = editorContext
        linesAdapter.editorContext = editorContext
    }

    override val view: CodeModelInspectorView
        get() = this

    override fun isEditorViewFor(editorModel: EditorModel): Boolean = true

    override fun onModelChanged(model: CodeLinesModel<*>) {
        if (linesAdapter.setCodeLinesModel(model)) {
            refresh()
        }
    }

    override fun refresh() {
        linesAdapter.notifyDataSetChanged()
    }

    override fun onValidationDataChanged(validationData: ProgramValidationData) {
        // Nothing to do here
    }
}
