package com.miviza.features.editor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.miviza.api.editor.EditorContext
import com.miviza.api.editor.EditorView
import com.miviza.api.model.EditorModel
import com.miviza.app.databinding.CodeModelEditorViewBinding
import com.miviza.features.editor.logic.EditorInterface
import com.miviza.features.editor.logic.EditorManager
import com.miviza.model.program.CodeLinesModel
import com.miviza.model.program.error.ProgramValidationData

import org.pritalor.api.widget.RecyclerViewMargin

/**
 * The editor's view of a code block: its lines in a vertical list that can be reordered by
 * dragging a line's handle, scrolling to the last line when a scroll has been requested.
 */
class CodeModelEditorView(
    context: Context,
    attrs: AttributeSet? = null
) : EditorView<CodeLinesModel<*>>(context, attrs) {

    lateinit var editor: EditorInterface

    lateinit var editorManager: EditorManager

    private val linesRecyclerView: LinesRecyclerView
    private val linesAdapter: LinesAdapter
    private var shouldScrollToEnd = false

    init {
        val binding = CodeModelEditorViewBinding.inflate(LayoutInflater.from(context), this, true)

        linesRecyclerView = binding.recyclerViewLines
        linesRecyclerView.setHasFixedSize(true)
        // With no item animator, notifyDataSetChanged redraws lines without change animations.
        linesRecyclerView.itemAnimator = null

        linesAdapter = LinesAdapter()

        // A drag starts when a touch on a line's handle moves (LinesAdapter.onCheckCanStartDrag);
        // the drop reaches LinesAdapter.onMoveItem.
        val dragDropManager = RecyclerViewDragDropManager()

        linesRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        linesRecyclerView.adapter = dragDropManager.createWrappedAdapter(linesAdapter)
        linesRecyclerView.addItemDecoration(RecyclerViewMargin(16))
        // Runs after every layout pass, but scrollToEnd acts only while the flag is set, so one
        // request scrolls once, after the new lines are laid out.
        linesRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    scrollToEnd()
                }
            }
        )

        dragDropManager.attachRecyclerView(linesRecyclerView)
    }

    private fun scrollToEnd() {
        // The last item is the add-line row when the block accepts new lines.
        if (shouldScrollToEnd) {
            (linesAdapter.itemCount - 1)
                .let { if (it > 0) it else null }
                ?.also {
                    linesRecyclerView.smoothScrollToPosition(it)
                }
            shouldScrollToEnd = false
        }
    }

    fun setShouldScrollToEnd(shouldScroll: Boolean) {
        shouldScrollToEnd = shouldScroll
    }

    override fun setEditorContext(editorContext: EditorContext) {
        linesAdapter.editorContext = editorContext
    }

    override val view: CodeModelEditorView
        get() = this

    /**
     * One view shows any code block; navigating between blocks swaps its model.
     */
    override fun isEditorViewFor(editorModel: EditorModel): Boolean = editorModel is CodeLinesModel<*>

    override fun onModelChanged(model: CodeLinesModel<*>) {
        linesAdapter.setCodeLinesModel(model)
        refresh()
    }

    override fun refresh() {
        linesAdapter.notifyDataSetChanged()
    }

    /**
     * Line numbers show each line's validation status, read when the lines are bound again.
     */
    override fun onValidationDataChanged(validationData: ProgramValidationData) {
        refresh()
    }
}
