/*
 * Feeds a RecyclerView with the items of one RepositoryItemContainer and supports drag-to-reorder
 * through the draggable adapter interface. Each row is a ScrollableItemViewHolder built from an
 * inflated item layout and filled with the item at its position. Stable IDs come from item uids.
 * repositoryContext must be set before any view holder is created, because creation and moves both
 * use it. Moves are not applied here: onMoveItem passes valid index pairs on to the context's
 * moveLines.
 */
package com.miviza.features.repository.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miviza.app.databinding.RepositoryItemLayoutBinding
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.model.RepositoryItem
import com.miviza.features.repository.model.RepositoryItemContainer
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange

class RepositoryAdapter: RecyclerView.Adapter<ScrollableItemViewHolder>(), DraggableItemAdapter<ScrollableItemViewHolder> {
    /**
     * This is null until a container is set, and the count treats that case as empty.
     */
    private var itemContainer: RepositoryItemContainer? = null
    internal lateinit var repositoryContext: RepositoryContext

    init {
        // With stable IDs, rows are matched by item uid across data changes and drags.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        if(itemContainer != null && position < itemContainer!!.size) {
            val uid = itemContainer!![position].uid
            return uid.toLong()
        }
        // A missing container or an out-of-range position gives Long.MAX_VALUE as the ID.
        return Long.MAX_VALUE
    }

    override fun getItemCount(): Int {
        return itemContainer?.size ?: 0
    }

    fun setRepositoryItemContainer(itemContainer: RepositoryItemContainer): Boolean {
        // Returns true only when a container that is not equal to the current one is stored, so
        // the caller can decide whether to refresh. No notify method is called here.
        if(itemContainer != this.itemContainer) {
            this.itemContainer = itemContainer
            return true
        }
        return false
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): ScrollableItemViewHolder {
        val inflater = LayoutInflater.from(repositoryContext.context)
        val viewBinding = RepositoryItemLayoutBinding.inflate(inflater, parent, false)
        return ScrollableItemViewHolder(repositoryContext, viewBinding)
    }

    override fun onBindViewHolder(holder: ScrollableItemViewHolder, position: Int) {
        var item: RepositoryItem<*>? = null
        // A position at or past the count binds null to the holder.
        if(position < itemCount) {
            item = itemContainer!![position]
        }
        (holder).populate(item)
    }

    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        val itemCount = itemContainer?.size ?: 0
        // Out-of-range or equal positions are ignored. For example, in a list of 5, moving 2 to 2
        // or 2 to 5 does nothing.
        if(fromPosition < itemCount && toPosition < itemCount && fromPosition != toPosition)
            repositoryContext.moveLines(fromPosition, toPosition)
    }

    override fun onCheckCanStartDrag(holder: ScrollableItemViewHolder, position: Int, x: Int, y: Int): Boolean {
        // The holder decides from the touch's x coordinate whether dragging may start.
        return holder.canStartDrag(x)
    }

    /**
     * Returning null places no range limit on where an item can be dragged.
     */
    override fun onGetItemDraggableRange(holder: ScrollableItemViewHolder, position: Int): ItemDraggableRange? {
        return null
    }

    override fun onItemDragStarted(position: Int) {
    }

    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
    }

    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        return true
    }
}
