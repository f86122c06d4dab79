/*
 * Row holder for the draggable list. Each bind clears the row's layout and refills it from the
 * item, and a drag may start only from the handle area of movable items.
 */
package com.miviza.features.repository.widget

import android.view.View
import android.widget.ImageView
import com.miviza.app.databinding.RepositoryItemLayoutBinding
import com.miviza.features.repository.logic.RepositoryContext
import com.miviza.features.repository.model.RepositoryItem
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder

class ScrollableItemViewHolder(
    private val repositoryContext: RepositoryContext,
    binding: RepositoryItemLayoutBinding
) : AbstractDraggableItemViewHolder(binding.root) {

    private val repositoryItemsLayout: RepositoryItemLayout = binding.repositoryItemsLayout
    private val handleImageView: ImageView = binding.imageViewItemHandle
    private var item: RepositoryItem<*>? = null

    fun populate(item: RepositoryItem<*>?) {
        this.item = item
        repositoryItemsLayout.repositoryContext = repositoryContext
        // Holders are reused, so the old views are removed before the new item is added; a null
        // item leaves the row empty.
        repositoryItemsLayout.removeAllViews()
        handleImageView.visibility = View.VISIBLE
        if (item != null) {
            repositoryItemsLayout.populate(item)
        }
    }

    /**
     * For example, a handle at x 0 with width 48 accepts x up to 47.
     */
    fun canStartDrag(x: Int): Boolean =
        (item == null || item?.isMovable() != false) &&
            x < (handleImageView.x + handleImageView.width)
}
