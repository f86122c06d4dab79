/*
 * Feeds a RecyclerView with one row per line of a CodeLinesModel. It adds one trailing add-line
 * row when the model allows new lines, and supports drag reordering. A finished drag is passed to
 * the EditorContext rather than reordering rows here. Both the model and editorContext must be set
 * before any row is created.
 */
package com.miviza.features.editor.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.CodeLineItemBinding
import com.miviza.model.program.CodeLinesModel
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange

class LinesAdapter : RecyclerView.Adapter<ScrollableFormViewHolder>(),
    DraggableItemAdapter<ScrollableFormViewHolder> {

    private var codeLinesModel: CodeLinesModel<*>? = null
    /**
     * 1 while a trailing add-line row is shown, else 0. It is refreshed on every getItemCount
     * call.
     */
    private var linesCountOffset = 0
    internal lateinit var editorContext: EditorContext

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Positions past the last line (the add-line row) share this id
        val codeLinesModel = codeLinesModel ?: return Long.MAX_VALUE
        return if (position >= codeLinesModel.linesCount) {
            Long.MAX_VALUE
        } else codeLinesModel[position].uid.toLong()
    }

    override fun getItemCount(): Int {
        val codeLinesModel = codeLinesModel ?: return 0
        // Example: 3 lines with new lines allowed gives offset 1 and a count of 4, the last row
        // being the add-line row.
        linesCountOffset = if (codeLinesModel.canAddNewLines()) 1 else 0
        return codeLinesModel.linesCount + linesCountOffset
    }

    fun setCodeLinesModel(codeLinesModel: CodeLinesModel<*>): Boolean {
        // Returns false, and changes nothing, when an equal model is already set.
        if (codeLinesModel == this.codeLinesModel) return false
        this.codeLinesModel = codeLinesModel
        return true
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ScrollableFormViewHolder {
        val binding =
            CodeLineItemBinding.inflate(LayoutInflater.from(editorContext.context), parent, false)
        return ScrollableFormViewHolder(
            editorContext,
            codeLinesModel!!.canAddNewLines(),
            binding
        )
    }

    override fun onBindViewHolder(holder: ScrollableFormViewHolder, position: Int) {
        // Reading itemCount first refreshes linesCountOffset, so the difference is the line count.
        // With 3 lines plus the add-line row, position 3 gets a null line.
        val lineModel = if (position < itemCount - linesCountOffset)
            codeLinesModel!![position] else null
        holder.populate(LineItem(lineModel))
        val validationResult = lineModel?.validationStatus
        holder.setValidationState(validationResult, editorContext.isValidationMode())
        holder.setLineNumber(position)
    }

    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        val lineCount = codeLinesModel?.linesCount ?: 0
        // Moves from or onto the add-line row are dropped, and so are moves to the same place.
        if (fromPosition >= lineCount || toPosition >= lineCount || fromPosition == toPosition) return

        editorContext.doMoveLines(fromPosition, toPosition)
    }

    override fun onCheckCanStartDrag(holder: ScrollableFormViewHolder, position: Int, x: Int, y: Int): Boolean {
        // The holder decides from the touch x coordinate whether this press starts a drag.
        return holder.canStartDrag(x)
    }

    override fun onItemDragStarted(position: Int) {}
    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        return true
    }
    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {}
    override fun onGetItemDraggableRange(
        holder: ScrollableFormViewHolder,
        position: Int
    ): ItemDraggableRange? {
        return null
    }
}
